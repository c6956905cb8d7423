/*
 * Binds a refreshable list layout into AbstractRefreshListBinding's fields from an 8-slot array
 * built by mapBindings, keeping the root LinearLayout in slot 0. No variables are declared here,
 * so setVariable rejects every id, onFieldChange ignores every field, and executeBindings only
 * clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.ResourceIds;

public class SwipeRefreshBinding extends AbstractRefreshListBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES=null;

  /**
   * Two entries resolve to SwipeRefreshLayout, errorRefreshLayoutId in slot 1 and emptyLayoutId in
   * slot 5, and the constructor casts both.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS=new SparseIntArray();
    VIEWS_WITH_IDS.put(ResourceIds.errorRefreshLayoutId,1);
    VIEWS_WITH_IDS.put(ResourceIds.scrollViewId,2);
    VIEWS_WITH_IDS.put(ResourceIds.recyclerViewId,3);
    VIEWS_WITH_IDS.put(ResourceIds.emptyTextId,4);
    VIEWS_WITH_IDS.put(ResourceIds.emptyLayoutId,5);
    VIEWS_WITH_IDS.put(ResourceIds.emptyContainerId,6);
    VIEWS_WITH_IDS.put(ResourceIds.retryButtonId,7);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  public  SwipeRefreshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers the root in slot 0 plus the seven ids in slots 1 to 7.
    this(bindingComponent,root,mapBindings(bindingComponent,root,8,INCLUDES,VIEWS_WITH_IDS));
  }
  public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: the first is slot 5,
    // then slots 6, 4, 1, 2, 3 and 7.
    super(bindingComponent,root,0,(SwipeRefreshLayout)bindings[5],(LinearLayout)bindings[6],(TextView)bindings[4],(SwipeRefreshLayout)bindings[1],(NestedScrollView)bindings[2],(RecyclerView)bindings[3],(Button)bindings[7]);
    this.mboundView0=(LinearLayout)bindings[0];
    // Only the root's tag is cleared; every other view was located through the id table.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings resets the flag to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this){
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this){
      mDirtyFlags=1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this){
      mDirtyFlags = 0;
    }
  }
}
