/*
 * View binding for a frame layout holding one quantity text view. inflate builds the layout and
 * hands it to bind. bind looks up the child by id and wraps both views, or throws if the child is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ItemFrameBinding implements ViewBinding {

    @NonNull
    public final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.TextView qty;

    public ItemFrameBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView qty) {
        this.rootView = rootView;
        this.qty = qty;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the view can be added by hand below. attachToParent true
        // requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(LayoutIds.itemFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFrameBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block returns on success. break missingId jumps to the error path with id
        // still holding the id whose lookup failed.
        missingId: {
            id = ResourceIds.qty;
            android.widget.TextView qty = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; a root of any other type throws ClassCastException.
            return new ItemFrameBinding((android.widget.FrameLayout) rootView, qty);
        }
        // Resolves the id to its resource name, so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
