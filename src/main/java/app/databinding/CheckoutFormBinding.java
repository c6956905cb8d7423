/*
 * Holds typed references to the views of a checkout form layout: text inputs and TextInputLayout
 * fields, two AlamoSpinner and two CardView fields, a phone number field, a check box, a toolbar,
 * a scroll container, a progress bar, and buttons, labels and dividers. The class declares no
 * bound variables and leaves all binding logic to its subclass, CheckoutFormBindingImpl. That
 * subclass looks the views up once and passes them to this constructor. Every field is public and
 * final, so callers read views directly and each reference is set exactly once, in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.AlamoPhoneNumberEditText;
import com.selsabex.ui.view.AlamoSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CheckoutFormBinding extends ViewDataBinding {

    /**
     * Filled from slot 29 of CheckoutFormBindingImpl's bindings array. Like every field here, its
     * slot comes from the id map there, not from its place in this list.
     */
    public final TextInputEditText age;

    /**
     * TextView from slot 31; nothing in this class sets its text, so any value shown in it is
     * written by other code.
     */
    public final TextView amount;

    public final TextView city;

    public final LinearLayout contactLayoutExpand;

    public final TextView contactMethod;

    /**
     * Slot 2, the lowest id-mapped slot; slots 0 and 1 belong to rootLayout and toolbar.
     */
    public final ImageButton contactlessAutoRepeat;

    public final TextInputLayout contactlessCityLayout;

    public final TextInputLayout contactlessCountryLayout;

    public final TextInputLayout contactlessFirstNameLayout;

    public final TextInputLayout contactlessLastNameLayout;

    public final TextInputLayout contactlessPhoneLayout;

    public final TextView contactlessReturnBack;

    public final TextView contactlessSubtitle;

    public final LinearLayout contentLayout;

    /**
     * Slot 9, with contactlessCountryLayout in slot 8 and countryError in slot 10.
     */
    public final TextInputEditText country;

    public final TextView countryLabel;

    public final TextView countryHint;

    /**
     * Slot 14, with contactlessFirstNameLayout in slot 13; lastName and contactlessLastNameLayout
     * take slots 16 and 15.
     */
    public final TextInputEditText firstName;

    public final TextView countryError;

    public final LinearLayout choiceLayout;

    public final TextView choiceLabel;

    public final TextView detailsTitle;

    public final TextView detailsText;

    /**
     * AlamoSpinner from slot 35; this class only stores the reference and sets no adapter or
     * listener on it.
     */
    public final AlamoSpinner choiceSpinner;

    public final CardView choiceCard;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    public final Button footerButton;

    public final TextInputEditText lastName;

    public final TextView nameTitle;

    public final TextView summaryText;

    public final TextView summaryTitle;

    public final TextView phoneNote;

    public final LinearLayout actionsLayout;

    public final TextView infoText;

    public final ImageView headerIcon;

    public final LinearLayout infoRow;

    public final View infoDivider;

    public final LinearLayout headerRow;

    public final TextView headerText;

    public final LinearLayout bottomLayout;

    public final LinearLayout optionsLayout;

    public final TextView optionsLabel;

    /**
     * Second AlamoSpinner, slot 20, with optionsCard at slot 19 and optionsDivider and optionsNote
     * at 21 and 22.
     */
    public final AlamoSpinner optionsSpinner;

    public final CardView optionsCard;

    public final LinearLayout nameLayout;

    /**
     * Layout root, taken from slot 0; the subclass clears its tag after lookup.
     */
    public final ConstraintLayout rootLayout;

    public final View phoneDivider;

    /**
     * AlamoPhoneNumberEditText from slot 42, stored as is, with no text or listener bound here.
     */
    public final AlamoPhoneNumberEditText phoneNumber;

    public final TextView phoneLabel;

    /**
     * Slot 63, the last of the 64 slots the subclass maps.
     */
    public final ProgressBar progressBar;

    public final Button submitButton;

    public final ConstraintLayout submitLayout;

    public final NestedScrollView scrollView;

    public final View optionsDivider;

    public final TextView optionsNote;

    public final View detailsDivider;

    public final TextView detailsLabel;

    public final CheckBox checkBox;

    public final LinearLayout checkBoxLayout;

    public final TextView checkBoxText;

    public final TextView checkBoxNote;

    /**
     * Slot 1, and the only view the subclass binds: it sets the toolbar's elevation on a full
     * refresh.
     */
    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Parameters follow this order, which differs from the field declaration order above. A caller
     * must pass each view in its parameter's position. Swapping two arguments of the same type,
     * such as two TextViews, still compiles and leaves the two fields pointing at each other's
     * views.
     */
    public CheckoutFormBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final TextInputEditText age,
            final TextView amount,
            final TextView city,
            final LinearLayout contactLayoutExpand,
            final TextView contactMethod,
            final ImageButton contactlessAutoRepeat,
            final TextInputLayout contactlessCityLayout,
            final TextInputLayout contactlessCountryLayout,
            final TextInputLayout contactlessFirstNameLayout,
            final TextInputLayout contactlessLastNameLayout,
            final TextInputLayout contactlessPhoneLayout,
            final TextView contactlessReturnBack,
            final TextView contactlessSubtitle,
            final LinearLayout contentLayout,
            final TextInputEditText country,
            final TextView countryLabel,
            final TextView countryHint,
            final TextInputEditText firstName,
            final TextView countryError,
            final LinearLayout choiceLayout,
            final TextView choiceLabel,
            final TextView detailsTitle,
            final TextView detailsText,
            final AlamoSpinner choiceSpinner,
            final CardView choiceCard,
            final LinearLayout footerLayout,
            final TextView footerText,
            final Button footerButton,
            final TextInputEditText lastName,
            final TextView nameTitle,
            final TextView summaryText,
            final TextView summaryTitle,
            final TextView phoneNote,
            final LinearLayout actionsLayout,
            final TextView infoText,
            final ImageView headerIcon,
            final LinearLayout infoRow,
            final View infoDivider,
            final LinearLayout headerRow,
            final TextView headerText,
            final LinearLayout bottomLayout,
            final LinearLayout optionsLayout,
            final TextView optionsLabel,
            final AlamoSpinner optionsSpinner,
            final CardView optionsCard,
            final LinearLayout nameLayout,
            final ConstraintLayout rootLayout,
            final View phoneDivider,
            final AlamoPhoneNumberEditText phoneNumber,
            final TextView phoneLabel,
            final ProgressBar progressBar,
            final Button submitButton,
            final ConstraintLayout submitLayout,
            final NestedScrollView scrollView,
            final View optionsDivider,
            final TextView optionsNote,
            final View detailsDivider,
            final TextView detailsLabel,
            final CheckBox checkBox,
            final LinearLayout checkBoxLayout,
            final TextView checkBoxText,
            final TextView checkBoxNote,
            final Toolbar toolbar,
            final TextView toolbarTitle
    ) {
        // The subclass passes 0 for _localFieldCount, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments in parameter order. No view is checked for null here, so a view that
        // lookup did not find leaves its field null.
        this.age = age;
        this.amount = amount;
        this.city = city;
        this.contactLayoutExpand = contactLayoutExpand;
        this.contactMethod = contactMethod;
        this.contactlessAutoRepeat = contactlessAutoRepeat;
        this.contactlessCityLayout = contactlessCityLayout;
        this.contactlessCountryLayout = contactlessCountryLayout;
        this.contactlessFirstNameLayout = contactlessFirstNameLayout;
        this.contactlessLastNameLayout = contactlessLastNameLayout;
        this.contactlessPhoneLayout = contactlessPhoneLayout;
        this.contactlessReturnBack = contactlessReturnBack;
        this.contactlessSubtitle = contactlessSubtitle;
        this.contentLayout = contentLayout;
        this.country = country;
        this.countryLabel = countryLabel;
        this.countryHint = countryHint;
        this.firstName = firstName;
        this.countryError = countryError;
        this.choiceLayout = choiceLayout;
        this.choiceLabel = choiceLabel;
        this.detailsTitle = detailsTitle;
        this.detailsText = detailsText;
        this.choiceSpinner = choiceSpinner;
        this.choiceCard = choiceCard;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerButton = footerButton;
        this.lastName = lastName;
        this.nameTitle = nameTitle;
        this.summaryText = summaryText;
        this.summaryTitle = summaryTitle;
        this.phoneNote = phoneNote;
        this.actionsLayout = actionsLayout;
        this.infoText = infoText;
        this.headerIcon = headerIcon;
        this.infoRow = infoRow;
        this.infoDivider = infoDivider;
        this.headerRow = headerRow;
        this.headerText = headerText;
        this.bottomLayout = bottomLayout;
        this.optionsLayout = optionsLayout;
        this.optionsLabel = optionsLabel;
        this.optionsSpinner = optionsSpinner;
        this.optionsCard = optionsCard;
        this.nameLayout = nameLayout;
        this.rootLayout = rootLayout;
        this.phoneDivider = phoneDivider;
        this.phoneNumber = phoneNumber;
        this.phoneLabel = phoneLabel;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.submitLayout = submitLayout;
        this.scrollView = scrollView;
        this.optionsDivider = optionsDivider;
        this.optionsNote = optionsNote;
        this.detailsDivider = detailsDivider;
        this.detailsLabel = detailsLabel;
        this.checkBox = checkBox;
        this.checkBoxLayout = checkBoxLayout;
        this.checkBoxText = checkBoxText;
        this.checkBoxNote = checkBoxNote;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
