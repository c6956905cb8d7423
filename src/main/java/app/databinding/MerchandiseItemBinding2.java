/*
 * Binds a frame layout that wraps a single MerchandiseItemView and hands that view to the base
 * class. No variables exist. The constructor clears the root's tag and calls invalidateAll, and
 * executeBindings only resets the dirty flags that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import com.selsabex.ui.merchandise.MerchandiseItemView;

public class MerchandiseItemBinding2 extends BaseMerchandiseItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * The item view is slot 1 and the root is slot 0, hence the array size of 2 in the first
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final FrameLayout root;
  
  static {
    sViewsWithIds.put(ResourceIds.merchandiseItem, 1);
  }
  
  public MerchandiseItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  public MerchandiseItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (MerchandiseItemView)paramArrayOfObject[1]);
    this.root = (FrameLayout)paramArrayOfObject[0];
    this.root.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  
  public boolean setVariable(int variableId, Object variable) {
  
      // Every variable id is rejected because the layout declares none.
      return false;
  
  }

  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to apply, so clearing the flags ends the pending state set by invalidateAll.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
