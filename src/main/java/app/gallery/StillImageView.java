/*
 * A FrameLayout that inflates the still image layout into itself, loads imageUrl into its
 * TouchImageView through the ImageLoader default implementation with a scale derived from a
 * fraction resource, then sets the content description. The loadImage override only delegates to
 * that default implementation, passing this view as receiver.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TouchImageBinding3;
import app.res.FractionRes;
import app.res.LayoutRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.selsabex.ui.view.TouchImageView;
import com.selsabex.utils.interfaces.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StillImageView extends FrameLayout implements ImageLoader {

    @NotNull
    public final TouchImageBinding3 binding;

    public StillImageView(@NotNull Context context, @NotNull String imageUrl, @NotNull String contentDescription) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        // Inflating with attachToRoot true makes the layout a child of this view; the binding
        // stays public.
        this.binding = (TouchImageBinding3) DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutRes.stillImage, this, true);
        TouchImageView imageView = this.binding.stillImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "stillImageView");
        // Base and parent base of 1 make getFraction return the raw fraction for fromFraction;
        // every boolean flag is false and there is no completion callback.
        ImageLoader.DefaultImpls.loadImage(this, imageView, imageUrl, 0.0f, false, false, "", ImageLoader.ImageScale.Companion.fromFraction(getResources().getFraction(FractionRes.stillImageFraction, 1, 1)), false, false, false, (Function0) null);
        this.binding.stillImageView.setContentDescription(contentDescription);
    }

    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull String imageUrl, float radius, boolean circle, boolean centerCrop, @Nullable String contentDescription, @Nullable ImageLoader.ImageScale imageScale, boolean skipCache, boolean crossFade, boolean fitCenter, @Nullable Function0<Unit> onLoaded) {
        ImageLoader.DefaultImpls.loadImage(this, imageView, imageUrl, radius, circle, centerCrop, contentDescription, imageScale, skipCache, crossFade, fitCenter, onLoaded);
    }
}
