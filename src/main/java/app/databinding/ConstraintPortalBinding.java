/*
 * Binds a constraint layout holding a toolbar, its title and a PortalView to the fields of
 * PortalToolbarBinding. No variables exist, so the dirty flag only drives hasPendingBindings. The
 * constructor's invalidateAll sets the flag, and executeBindings clears it under the same lock
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.ionic.portals.PortalView;
import app.res.ResourceIds;

public class ConstraintPortalBinding extends PortalToolbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * The toolbar, title and portal view go to slots 1, 2 and 3, and slot 0 is the root, giving the
   * array size of 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout root;
  
  static {
    sViewsWithIds.put(ResourceIds.toolbar, 1);
    sViewsWithIds.put(ResourceIds.toolbarTitle, 2);
    sViewsWithIds.put(ResourceIds.portalView, 3);
  }
  
  public ConstraintPortalBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  public ConstraintPortalBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Reordered for the base constructor: portal view (slot 3), toolbar (slot 1), title (slot 2).
    super(paramDataBindingComponent, paramView, 0, (PortalView)paramArrayOfObject[3], (Toolbar)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    this.root = (ConstraintLayout)paramArrayOfObject[0];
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
    // Written inside the lock because executeBindings and hasPendingBindings read the flag under
    // the same monitor; requestRebind is called after the lock is released.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
      return false;
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
