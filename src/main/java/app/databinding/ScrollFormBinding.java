/*
 * Abstract base that stores five non-null views of a scrolling form: a header, logo, submit
 * button, scroll container and footer. It first passes the binding component, root and
 * observable-field count to ViewDataBinding; subclasses supply the views from their own lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ScrollFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final TextView footerText;

    /**
     * Views are stored in parameter order, so swapping the two TextView arguments compiles but
     * misplaces them.
     */
    public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText, ImageView logoImage, Button submitButton, ScrollView contentScroll
            , TextView footerText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.headerText = headerText;

        this.logoImage = logoImage;

        this.submitButton = submitButton;

        this.contentScroll = contentScroll;

        this.footerText = footerText;

    }

}
