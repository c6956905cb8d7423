/*
 * Holds one TouchImageView as a final field set from the constructor, on top of a plain
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.TouchImageView;

public abstract class TouchImageBindingBase extends ViewDataBinding {

    @NonNull
    public final TouchImageView galleryImageView;

    public TouchImageBindingBase(Object bindingComponent, View root, int localFieldCount
            , TouchImageView galleryImageView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.galleryImageView = galleryImageView;
    }

}
