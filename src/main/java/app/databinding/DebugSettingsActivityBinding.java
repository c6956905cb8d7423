/*
 * Declares the view references and bindable variables of a debug settings screen: radio buttons in
 * a radio group, text inputs, layouts, an apply button, a toolbar and a title. The constructor
 * passes the binding component, root and int to ViewDataBinding and then fills each final view
 * field. The three setters are abstract, so a concrete subclass decides how values reach the
 * public data fields and when the views refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.DebugSettings;
import com.selsabex.ui.debug.listeners.DebugSettingsActivityListener;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DebugSettingsActivityBinding extends ViewDataBinding {

    public final RadioButton optionOneRadio;

    public final RadioButton optionTwoRadio;

    public final RadioButton optionThreeRadio;

    public final RadioGroup optionGroup;

    public final RadioButton optionFourRadio;

    public final LinearLayout hostLayout;

    public final Button applyButton;

    public final TextInputEditText hostInput;

    public final TextInputEditText portInput;

    public final LinearLayout settingsLayout;

    public final RadioButton optionFiveRadio;

    public final TextInputEditText notesInput;

    public final LinearLayout actionsLayout;

    public final RadioButton sixRadio;

    public final RadioButton sevenRadio;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final RadioButton eightRadio;

    /**
     * The data fields are public and separate from their abstract setters, so assigning them
     * directly bypasses whatever dirty marking and rebind a subclass's setter performs.
     */
    public DebugSettings settings;

    public DebugSettingsActivityListener listener;

    public Boolean enabled;

    /**
     * Each view argument is stored as given, with no null check, and the fields cannot be
     * reassigned after construction.
     */
    public DebugSettingsActivityBinding(Object dataBindingComponent, View view, int i, RadioButton optionOneRadio,
                                        RadioButton optionTwoRadio, RadioButton optionThreeRadio, RadioGroup optionGroup, RadioButton optionFourRadio,
                                        LinearLayout hostLayout, Button applyButton, TextInputEditText hostInput, TextInputEditText portInput,
                                        LinearLayout settingsLayout, RadioButton optionFiveRadio, TextInputEditText notesInput, LinearLayout actionsLayout,
                                        RadioButton sixRadio, RadioButton sevenRadio, Toolbar toolbar, TextView titleText, RadioButton eightRadio) {
        super(dataBindingComponent, view, i);
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionThreeRadio = optionThreeRadio;
        this.optionGroup = optionGroup;
        this.optionFourRadio = optionFourRadio;
        this.hostLayout = hostLayout;
        this.applyButton = applyButton;
        this.hostInput = hostInput;
        this.portInput = portInput;
        this.settingsLayout = settingsLayout;
        this.optionFiveRadio = optionFiveRadio;
        this.notesInput = notesInput;
        this.actionsLayout = actionsLayout;
        this.sixRadio = sixRadio;
        this.sevenRadio = sevenRadio;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.eightRadio = eightRadio;
    }

    /**
     * Because this is abstract, each concrete binding decides how a new settings value is stored
     * and when the views are refreshed.
     */
    public abstract void setSettings(DebugSettings settings);

    public abstract void setListener(DebugSettingsActivityListener listener);

    /**
     * This takes a boxed Boolean, so null is a third value distinct from true and false, and an
     * implementation must handle it.
     */
    public abstract void setEnabled(Boolean enabled);
}
