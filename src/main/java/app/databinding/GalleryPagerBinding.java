/*
 * Abstract binding holder for a gallery pager, an image view, a frame layout and a page indicator.
 * A subclass passes all four in after mapping the layout, and with no variables the class only
 * exposes these views to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.CirclePageIndicator;
import com.selsabex.ui.view.GalleryViewPager;

public abstract class GalleryPagerBinding extends ViewDataBinding {

    // views
    public final GalleryViewPager viewPager;
    public final ImageView imageView;
    public final FrameLayout frameLayout;

    public final CirclePageIndicator indicator;

    public GalleryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GalleryViewPager viewPager, ImageView imageView, FrameLayout frameLayout, CirclePageIndicator indicator
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.viewPager = viewPager;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.indicator = indicator;
    }


}
