/*
 * Supplies a ViewPager with one ImageView per image string in the list. instantiateItem builds
 * each page on demand, adds it to the container, starts a Glide load that shows the placeholder
 * while loading and on error, and returns the view as the page key. isViewFromObject matches on
 * that view, and destroyItem removes it. The list reference is kept as passed in, so the page
 * count follows its current size.
 */
package merchandise;

import app.res.MixedIds;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {

    public final Context context;

    public final List<String> images;

    public ImagePagerAdapter(List<String> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "images");
        Intrinsics.checkNotNullParameter(context, "context");
        this.images = list;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        viewGroup.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        ImageView imageView = new ImageView(this.context);
        // CENTER_CROP fills the whole page and crops whatever does not fit.
        imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        viewGroup.addView(imageView);
        Glide.with(this.context).load(this.images.get(position)).placeholder(MixedIds.imagePlaceholder).error(MixedIds.imagePlaceholder).into(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // The page key is the view itself, so a page matches only its own ImageView.
        return view.equals((ImageView) object);
    }
}
