/*
 * Binds a constraint layout holding two guidelines and three label/value text pairs. The layout
 * has no variables, so binding only tracks a dirty flag. The id map tells mapBindings which array
 * slot each view goes into, and the second constructor hands those slots to the base class and
 * clears the root's tag. Its invalidateAll then schedules a first pass, in which executeBindings
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ConstraintGuidelineBinding extends BaseConstraintGuidelineBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view's resource id to its index in the array built by mapBindings; slot 0 is the
   * root, so indices run 1 to 8 and the array size passed below is 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass;
   * invalidateAll then resets it to 1.
   */
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout root;
  
  static {
    sViewsWithIds.put(ResourceIds.firstGuideline, 1);
    sViewsWithIds.put(ResourceIds.secondGuideline, 2);
    sViewsWithIds.put(ResourceIds.firstLabelText, 3);
    sViewsWithIds.put(ResourceIds.firstValueText, 4);
    sViewsWithIds.put(ResourceIds.secondLabelText, 5);
    sViewsWithIds.put(ResourceIds.secondValueText, 6);
    sViewsWithIds.put(ResourceIds.thirdLabelText, 7);
    sViewsWithIds.put(ResourceIds.thirdValueText, 8);
  }
  
  public ConstraintGuidelineBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  public ConstraintGuidelineBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots are passed in the base constructor's parameter order, not slot order: for example
    // value text slot 4 comes first and guideline slot 2 precedes slot 1.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[8], (Guideline)paramArrayOfObject[2], (Guideline)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[7]);
    this.root = (ConstraintLayout)paramArrayOfObject[0];
    this.root.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit counts as pending.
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
      // The layout declares no variables, so every id is rejected.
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
