/*
 * Inflates or wraps the host activity layout and keeps typed references to its root
 * ConstraintLayout, a FrameLayout and the fragment container. Both inflate overloads end in bind.
 * bind looks up the two children by resource ID and either builds the binding or throws if one of
 * them is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;
import app.res.StringIds;

public final class ActivityHostBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;

    public ActivityHostBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout2, FragmentContainerView fragmentContainerView) {
        this.rootLayout = constraintLayout;
        this.frameLayout = frameLayout2;
        this.fragmentContainer = fragmentContainerView;
    }

    public static ActivityHostBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself when z is true, so the
     * returned root is always the inflated view, never the parent. Passing z as true therefore
     * needs a non-null viewGroup.
     */
    public static ActivityHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(StringIds.activityHost, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The frame layout is checked first, and i is switched to the container ID only once the frame
     * layout is found, so the exception names the first view that was missing. The root view must
     * be a ConstraintLayout, or the cast fails.
     */
    public static ActivityHostBinding bind(View view) {
        int i = ResourceIds.frameLayout;
        FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (frameLayout2 != null) {
            int i2 = ResourceIds.navHostFragment;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
            if (fragmentContainerView != null) {
                return new ActivityHostBinding((ConstraintLayout) view, frameLayout2, fragmentContainerView);
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
