/*
 * A FrameLayout that inflates the gallery image layout into itself, loads imageUrl into its
 * TouchImageView through the ImageLoader default implementation with a scale read from a fraction
 * resource, and sets the content description. getBinding exposes the inflated binding, and the
 * loadImage override only delegates to the default implementation with this view as receiver.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TouchImageBindingBase;
import app.res.FractionRes;
import app.res.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.TouchImageView;
import com.selsabex.utils.interfaces.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GalleryImageView extends FrameLayout implements ImageLoader {

    @NotNull
    public final TouchImageBindingBase binding;

    public GalleryImageView(@NotNull Context context, @NotNull String imageUrl, @NotNull String contentDescription) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutRes.galleryImage, this, true);
        // A null inflate result throws here, before the cast, instead of failing later at the
        // first binding access.
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (TouchImageBindingBase) inflated;
        TouchImageView imageView = this.binding.galleryImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "galleryImageView");
        // With base and parent base both 1, getFraction returns the raw fraction, e.g. 50% gives
        // 0.5, which fromFraction turns into the scale; the description is empty and skipCache,
        // crossFade and fitCenter are all false.
        ImageLoader.DefaultImpls.loadImage(this, imageView, imageUrl, 0.0f, false, false, "", ImageLoader.ImageScale.Companion.fromFraction(getResources().getFraction(FractionRes.galleryImageFraction, 1, 1)), false, false, false, (Function0) null);
        // The real description is set here, apart from the empty string handed to the loader.
        this.binding.galleryImageView.setContentDescription(contentDescription);
    }

    @NotNull
    public final TouchImageBindingBase getBinding() {
        return this.binding;
    }

    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull String imageUrl, float radius, boolean circle, boolean centerCrop, @Nullable String contentDescription, @Nullable ImageLoader.ImageScale imageScale, boolean skipCache, boolean crossFade, boolean fitCenter, @Nullable Function0<Unit> onLoaded) {
        ImageLoader.DefaultImpls.loadImage(this, imageView, imageUrl, radius, circle, centerCrop, contentDescription, imageScale, skipCache, crossFade, fitCenter, onLoaded);
    }
}
