/*
 * Abstract holder for an email and password form, whose constructor stores the view references a
 * concrete binding passes in. setViewModel is declared for that subclass to implement, and the
 * viewModel field is where the value can be held.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.EmailEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.BookingSummary2;

public abstract class EmailFormBinding extends ViewDataBinding {
    
    public final Button submitButton;
    public final RelativeLayout emailLayout;
    public final TextInputLayout emailInputLayout;
    public final TextInputLayout passwordInputLayout;
    public final EmailEditText emailField;
    public final TextInputEditText passwordField;
    public final ImageView clearImage;
    public final LinearLayout buttonLayout;
    public final TextView errorText;
    public final TextView helpText;
    
    /**
     * Unlike the views this field is not final, so it can change after construction, and it starts
     * null.
     */
    public BookingSummary2 viewModel;
    
    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
     * two TextInputLayouts and the two trailing TextViews share types, so swapping those arguments
     * compiles but binds the wrong view.
     */
    public EmailFormBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, RelativeLayout emailLayout, TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout, EmailEditText emailField, TextInputEditText passwordField, ImageView clearImage, LinearLayout buttonLayout, TextView errorText, TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.emailInputLayout = emailInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.clearImage = clearImage;
        this.buttonLayout = buttonLayout;
        this.errorText = errorText;
        this.helpText = helpText;
    }
    
    public abstract void setViewModel(BookingSummary2 viewModel);
}
