/*
 * Binds a gallery layout whose root FrameLayout holds an image, a pager and a page indicator.
 * mapBindings fills a four-slot array: slot 0 is the root, and slots 1 to 3 come from the ids in
 * sViewsWithIds. The long constructor casts these into the superclass fields in the order that
 * class declares them. No variables are bound, so setVariable and onFieldChange always return
 * false, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

import com.selsabex.ui.view.CirclePageIndicator;
import com.selsabex.ui.view.GalleryViewPager;

public class GalleryPagerBindingImpl extends GalleryPagerBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(ResourceIds.galleryImage, 1);
      sViewsWithIds.put(ResourceIds.galleryPager, 2);
      sViewsWithIds.put(ResourceIds.pageIndicator, 3);
  }

  public long mDirtyFlags = -1L;

  public GalleryPagerBindingImpl(DataBindingComponent bindingComponent, View root
      ) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public GalleryPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GalleryViewPager) bindings[2]
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[0]
        , (CirclePageIndicator) bindings[3]
        );
    // The root is kept only as the superclass's frameLayout field, so its tag is cleared through
    // that field rather than through a separate root field.
    this.frameLayout.setTag(null);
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
