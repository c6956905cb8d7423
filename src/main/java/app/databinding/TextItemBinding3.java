/*
 * Wraps a single-row layout made of a ConstraintLayout root and one TextView, using view binding
 * with no data variables. inflate builds the view and can attach it to a parent. bind looks up the
 * text view by ID and throws if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.StringIds;

public final class TextItemBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    public TextItemBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static TextItemBinding3 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent supplies layout parameters without
        // taking the view; it is added only when the caller asks.
        View view = inflater.inflate(StringIds.A1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static TextItemBinding3 bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break past the return, with id still holding the
        // ID that was not found.
        missingId: {
            id = ResourceIds.I3;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Casts the root without checking it, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new TextItemBinding3((ConstraintLayout) rootView, titleText);
        }
        // Converts the numeric ID to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
