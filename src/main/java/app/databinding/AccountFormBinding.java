/*
 * Holds final references to fourteen views of an account form layout, plus a bindable
 * BookingSummary2 view model, so screen code reaches the views without lookups. A concrete
 * subclass casts the views out of its mapped view array and passes them to the constructor. That
 * subclass also implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.util.BookingSummary2;

import com.selsabex.ui.view.EmailEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final EmailEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputEditText confirmInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView errorText;
    /**
     * In CheckoutFormBinding3 a null model means the inputs are shown empty and user edits are not
     * stored anywhere.
     */
    @Bindable
    public BookingSummary2 mViewModel;

    /**
     * Each argument is stored once in a final field. Several parameters share a type (four
     * TextInputLayouts, three TextInputEditTexts), so a caller that swaps two of them still
     * compiles but wires the wrong views.
     */
    public AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , RelativeLayout containerLayout
        , TextInputLayout emailLayout
        , TextInputLayout passwordLayout
        , TextInputLayout confirmLayout
        , LinearLayout formLayout
        , TextInputLayout phoneLayout
        , EmailEditText emailInput
        , TextInputEditText passwordInput
        , TextInputEditText confirmInput
        , TextInputEditText phoneInput
        , ImageView iconView
        , LinearLayout footerLayout
        , TextView errorText
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // CheckoutFormBinding3 passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.formLayout = formLayout;
        this.phoneLayout = phoneLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.phoneInput = phoneInput;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.errorText = errorText;
    }
    /**
     * An implementation has to store the model and mark it dirty, so the next binding pass
     * refreshes the four input texts.
     */
    public abstract void setViewModel(@Nullable BookingSummary2 viewModel);
}
