/*
 * Wraps a FrameLayout layout that holds one required ImageView. inflate creates the root and hands
 * it to bind, which finds the image child and builds the binding, or throws naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;
import app.res.StringIds;

public final class ImageFrameBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ImageView imageView;

    public ImageFrameBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The labeled block exits by break when the image is absent, leaving id set for the error
     * message; a root that is not a FrameLayout throws ClassCastException at the constructor call
     * instead.
     */
    public static ImageFrameBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.imageView;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new ImageFrameBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form with no parent and no attachment.
     */
    public static ImageFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(StringIds.imageFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
