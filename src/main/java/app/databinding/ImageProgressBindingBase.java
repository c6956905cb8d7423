/*
 * Holds the image and loading bar views shared by image-with-progress bindings, as final fields
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * A base binding for image progress layouts.
 *
 */
public abstract class ImageProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields to track.
     */
    public ImageProgressBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView image
            , ProgressBar loadingBar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.loadingBar = loadingBar;
    }

}
