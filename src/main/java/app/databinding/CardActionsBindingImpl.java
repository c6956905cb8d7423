/*
 * Binds a card layout whose root is a LinearLayout holding seven child views, which the superclass
 * exposes as typed fields. The short constructor has mapBindings fill an eight-slot array: slot 0
 * is the root, and slots 1 to 7 are the views listed in sViewsWithIds. The long constructor casts
 * each slot and hands it up. No variables are bound, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

public class CardActionsBindingImpl extends ImageGridBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child's resource id to its slot in the bindings array. These slot numbers must match
   * the casts in the constructor, or a view lands in the wrong field or fails its cast.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(ResourceIds.cardButton, 1);
      sViewsWithIds.put(ResourceIds.primaryIcon, 2);
      sViewsWithIds.put(ResourceIds.secondaryIcon, 3);
      sViewsWithIds.put(ResourceIds.cardTrailingImage, 4);
      sViewsWithIds.put(ResourceIds.cardLeadingImage, 5);
      sViewsWithIds.put(ResourceIds.cardTitle, 6);
      sViewsWithIds.put(ResourceIds.cardSubtitle, 7);
  }

  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a rebind is pending from construction; invalidateAll in the
   * constructor then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public CardActionsBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CardActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (Button) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
