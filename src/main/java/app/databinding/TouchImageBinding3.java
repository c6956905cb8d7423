/*
 * Abstract binding holder for a single TouchImageView that a subclass passes in; it declares no
 * variables and only exposes that view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.TouchImageView;

public abstract class TouchImageBinding3 extends ViewDataBinding {

    // views
    public final TouchImageView stillImageView;

    public TouchImageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TouchImageView stillImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.stillImageView = stillImageView;
    }


}
