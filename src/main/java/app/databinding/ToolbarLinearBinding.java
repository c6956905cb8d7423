/*
 * Binds a linear layout holding a toolbar and its title, a content frame and a message area with
 * an image, text and button, and passes these views to LoginBinding. No variables exist. The
 * constructor clears the root's tag and calls invalidateAll, which sets bit 0x2. executeBindings
 * clears the flags without touching any view, so hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ToolbarLinearBinding extends LoginBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * The toolbar is slot 1, its title 2, the content frame 3, the message layout 4, the image 5,
   * the text 6 and the button 7; slot 0 is the root, hence 8 below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final LinearLayout root;
  
  static {
    sViewsWithIds.put(ResourceIds.toolbar, 1);
    sViewsWithIds.put(ResourceIds.toolbarTitle, 2);
    sViewsWithIds.put(ResourceIds.contentFrame, 3);
    sViewsWithIds.put(ResourceIds.messageLayout, 4);
    sViewsWithIds.put(ResourceIds.messageImage, 5);
    sViewsWithIds.put(ResourceIds.messageText, 6);
    sViewsWithIds.put(ResourceIds.messageButton, 7);
  }
  
  public ToolbarLinearBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  public ToolbarLinearBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Base parameter order: frame 3, message layout 4, image 5, button 7, text 6, toolbar 1, title
    // 2.
    super(paramDataBindingComponent, paramView, 0, (FrameLayout)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[4], (ImageView)paramArrayOfObject[5], (Button)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (Toolbar)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    this.root = (LinearLayout)paramArrayOfObject[0];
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
      // Any nonzero value marks the binding pending; executeBindings does not check which bit was
      // set.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because the layout declares no variables.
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
