/*
 * Wraps a single ImageView that is the whole layout; bind throws NullPointerException for a null
 * view and ClassCastException for any view that is not an ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
    public final ImageView rootView;

    public ImageOnlyBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public static ImageOnlyBinding bind(View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new ImageOnlyBinding((ImageView) root);
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
