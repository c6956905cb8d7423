/*
 * Binds a constraint layout holding a scroll view with an image, a title, a subtitle and a button,
 * and hands those views to FragmentFoodPreorderRequiredBinding. There are no variables. The
 * constructor clears the root's tag and calls invalidateAll. executeBindings only resets the dirty
 * flags, under the same lock hasPendingBindings takes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ScrollFormBinding2 extends FragmentFoodPreorderRequiredBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * The scroll view, image, title, subtitle and button occupy slots 1 to 5 and the root slot 0,
   * giving the array size of 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout root;
  
  static {
    sViewsWithIds.put(ResourceIds.formScroll, 1);
    sViewsWithIds.put(ResourceIds.formImage, 2);
    sViewsWithIds.put(ResourceIds.formTitle, 3);
    sViewsWithIds.put(ResourceIds.formSubtitle, 4);
    sViewsWithIds.put(ResourceIds.formButton, 5);
  }
  
  public ScrollFormBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }
  
  public ScrollFormBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Base parameter order: subtitle 4, image 2, button 5, scroll view 1, title 3.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[2], (Button)paramArrayOfObject[5], (ScrollView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3]);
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
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  
  public boolean setVariable(int variableId, Object variable) {
  
      // No variables are declared, so every id yields false.
      return false;
  
  }

  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Leaves the views untouched; only the pending state is cleared.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
