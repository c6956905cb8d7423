package app.res;

import com.selsabex.R;

/**
 * Ids of the app's layouts, under the names the code reads.
 */
public final class LayoutRes {
    private LayoutRes() {}

  public static final int blueprintImage = R.layout.item_gallery_blueprint;
  public static final int galleryImage = R.layout.item_gallery_poster;
  public static final int stillImage = R.layout.item_gallery_still;
}
