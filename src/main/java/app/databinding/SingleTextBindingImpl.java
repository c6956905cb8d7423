/*
 * Binds a small layout with a RelativeLayout root, a title and a second text view, and sets their
 * fonts by name. Because sViewsWithIds is null, mapBindings fills all three slots from the layout
 * alone: slot 0 is the root, slot 1 the title, and slot 2 the text view passed to the superclass.
 * No variables exist, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.font.FontHelper;

public class SingleTextBindingImpl extends SingleTextBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout is located by resource id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout rootLayout;
  public final TextView titleView;

  /**
   * All bits start set, so a rebind is pending from construction; invalidateAll then narrows this
   * to 0x1.
   */
  public long mDirtyFlags = -1L;

  public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the full-rebind bit, and it is the only bit executeBindings() checks.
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
    // The flags are copied and cleared under the lock, so a request that arrives while the fonts
    // are applied stays set for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Fonts are applied only on a full rebind. Fonts set on these views elsewhere persist
        // until invalidateAll() runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            FontHelper.setFont(this.titleView, "FuturaStd-Bold");
            FontHelper.setFont(this.textView, "FuturaStd-Heavy");
        }
  }
}
