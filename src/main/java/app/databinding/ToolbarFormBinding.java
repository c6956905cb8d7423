/*
 * Abstract base that stores six non-null views of a toolbar form: a button, an input layout with
 * its password field, two text views and a toolbar. It first passes the binding component, root
 * and observable-field count to ViewDataBinding. Subclasses such as ProfileFormBinding choose
 * which lookup slot feeds each parameter, so the parameter order here is the contract they must
 * follow.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ToolbarFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button buttonUnlock;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText editLoginPassword;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitleText;

    public ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buttonUnlock, TextInputLayout inputLayout, TextInputEditText editLoginPassword
            , TextView titleText, Toolbar toolbar, TextView subtitleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.buttonUnlock = buttonUnlock;

        this.inputLayout = inputLayout;

        this.editLoginPassword = editLoginPassword;

        this.titleText = titleText;

        this.toolbar = toolbar;

        this.subtitleText = subtitleText;

    }

}
