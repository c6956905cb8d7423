/*
 * Binds the labels layout and styles it on each full rebind. The short constructor asks
 * mapBindings for an eight-slot array; the three ids in sViewsWithIds fill slots 5 to 7, and
 * mapBindings finds the rest in the layout itself. The long constructor casts the slots into the
 * superclass fields, records the binding on the root, then calls invalidateAll, so the first
 * executeBindings applies elevation and fonts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.font.FontHelper;
import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class FontLabelsBindingImpl extends FontLabelsBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(ResourceIds.topDivider, 5);
      sViewsWithIds.put(ResourceIds.bottomDivider, 6);
      sViewsWithIds.put(ResourceIds.labelsFrame, 7);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FontLabelsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FontLabelsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[5]
        , (View) bindings[6]
        );
    this.contentLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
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
    // The flags are copied and cleared under the lock, so a rebind requested while the views are
    // being styled stays set for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Within this class, bit 0x1 comes only from invalidateAll and the all-ones starting value, so
    // elevation and fonts are reapplied only on a full rebind.
    if ((dirtyFlags & 0x1L) != 0) {
        View contentView = this.contentLayout;
        // The elevation comes from a dimension resource, which getDimension resolves to pixels for
        // this display.
        ViewUtils.setViewElevation(contentView, contentView.getResources().getDimension(DimenIds.viewElevation));
        FontHelper.setFont(this.titleView, "FuturaStd-Bold");
        FontHelper.setFont(this.subtitleView, "FuturaStd-Medium");
        FontHelper.setFont(this.valueView, "FuturaStd-Medium");
    }
  }
}
