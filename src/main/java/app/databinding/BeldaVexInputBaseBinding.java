/*
 * Abstract data binding base that holds typed, non-null references to thirteen views of an input
 * screen: two buttons and an image button, three text inputs, four labels, a toolbar, a title text
 * and a linear layout. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores each view argument in its same-named final field. It
 * declares no variables and no bind logic, so dirty tracking and executeBindings belong to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BeldaVexInputBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final AppCompatEditText secondInput;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters are positional. BeldaVexSettingsBinding passes its bindings slots in this exact
     * order, and the last argument, a LinearLayout, is stored as rootLayout.
     */
    public BeldaVexInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ImageButton backButton, Button negativeButton, EditText inputText, AppCompatEditText firstInput, AppCompatEditText secondInput, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, Toolbar toolbar, TextView titleText, LinearLayout rootLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // BeldaVexSettingsBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount );
        this.confirmButton = confirmButton;
        this.backButton = backButton;
        this.negativeButton = negativeButton;
        this.inputText = inputText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.toolbar = toolbar;
        this.titleText = titleText;
        // In BeldaVexSettingsBinding this receives slot 4, the view registered under
        // ViewIds.inputContainer, not the layout root, which that subclass keeps as mainLayout.
        this.rootLayout = rootLayout;
    }

}
