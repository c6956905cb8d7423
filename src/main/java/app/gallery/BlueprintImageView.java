/*
 * A FrameLayout that inflates the blueprint image layout into itself, loads imageUrl into its
 * TouchImageView through the ImageLoader default implementation when constructed, then sets the
 * content description on that view. The loadImage override only delegates to that default
 * implementation with this view as receiver.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TouchImageBinding;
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

public final class BlueprintImageView extends FrameLayout implements ImageLoader {

    @NotNull
    public final TouchImageBinding binding;

    public BlueprintImageView(@NotNull Context context, @NotNull String imageUrl, @NotNull String contentDescription) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        // Inflating with attachToRoot true adds the layout as a child of this view.
        this.binding = (TouchImageBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutRes.blueprintImage, this, true);
        TouchImageView imageView = this.binding.blueprintImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "blueprintImageView");
        // Loads with no radius, no circle or center crop, an empty description, ImageScale.NONE,
        // skipCache true, crossFade false, fitCenter true and no completion callback.
        ImageLoader.DefaultImpls.loadImage(this, imageView, imageUrl, 0.0f, false, false, "", ImageLoader.ImageScale.NONE.INSTANCE, true, false, true, (Function0) null);
        // The real description is set here, apart from the empty string handed to the loader.
        this.binding.blueprintImageView.setContentDescription(contentDescription);
    }

    @Override
    public void loadImage(@NotNull ImageView imageView, @NotNull String imageUrl, float radius, boolean circle, boolean centerCrop, @Nullable String contentDescription, @Nullable ImageLoader.ImageScale imageScale, boolean skipCache, boolean crossFade, boolean fitCenter, @Nullable Function0<Unit> onLoaded) {
        ImageLoader.DefaultImpls.loadImage(this, imageView, imageUrl, radius, circle, centerCrop, contentDescription, imageScale, skipCache, crossFade, fitCenter, onLoaded);
    }
}
