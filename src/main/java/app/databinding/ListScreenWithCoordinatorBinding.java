/*
 * Binds a list screen whose root is a CoordinatorLayout, filling ListScreenBinding2's fields from
 * a 4-slot array built by mapBindings. The only binding work is setting the toolbar's elevation
 * from a dimension resource. Because the layout has no variables, that happens only on a full
 * rebind: invalidateAll sets bit 1, and executeBindings takes and clears it under the lock, then
 * applies the elevation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class ListScreenWithCoordinatorBinding extends ListScreenBinding2 {
  public static final ViewDataBinding.IncludedLayouts INCLUDES=null;

  /**
   * The toolbar, slot 1, has no entry here. Like the root it is located by its binding tag, which
   * is why the constructor clears its tag.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS=new SparseIntArray();
    VIEWS_WITH_IDS.put(ResourceIds.listEmptyTextId,2);
    VIEWS_WITH_IDS.put(ResourceIds.listRecyclerViewId,3);
  }

  @NonNull
  public final CoordinatorLayout mboundView0;

  public long mDirtyFlags=-1L;

  public  ListScreenWithCoordinatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent,root,mapBindings(bindingComponent,root,4,INCLUDES,VIEWS_WITH_IDS));
  }

  public ListScreenWithCoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: the recycler view is slot 3, the empty text slot 2
    // and the toolbar slot 1.
    super(bindingComponent,root,0,(RecyclerView)bindings[3],(TextView)bindings[2],(Toolbar)bindings[1]);
    this.mboundView0=(CoordinatorLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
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
    // Copying and clearing the flags in one locked step means a concurrent invalidateAll either
    // falls into this pass or sets the bit again for the next one.
    long dirtyFlags=0;
    synchronized (this){
      dirtyFlags=mDirtyFlags;
      mDirtyFlags=0;
    }
    float toolbarViewToolbarResourceGetDimensionDimenIdsElevation=0;
    // Bit 0x1 is set only by invalidateAll, so the dimension is looked up once per full rebind and
    // not on every frame.
    if ((dirtyFlags & 0x1L) != 0) {
      toolbarViewToolbarResourceGetDimensionDimenIdsElevation=toolbar.getResources().getDimension(DimenIds.elevation);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewUtils.setViewElevation(this.toolbar, toolbarViewToolbarResourceGetDimensionDimenIdsElevation);
    }
  }
}
