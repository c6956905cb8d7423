/*
 * Binds the account form layout to a BookingSummary2 view model in both directions. The
 * constructor maps the view tree into a 16-slot array, hands fourteen views to AccountFormBinding
 * and triggers a first full binding. Pending work lives in the dirtyFlags bit set: setViewModel
 * raises 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits under the
 * lock. On a full pass it attaches fonts, text watchers and the click handler, and on either kind
 * of pass it copies the model's four strings into the inputs. User edits flow back through the
 * four InverseBindingListener fields, and the action button calls reset on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.font.FontHelper;
import app.res.ResourceIds;
import app.util.BookingSummary2;

import com.selsabex.generated.callback.OnClickListener;
import com.selsabex.ui.view.EmailEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CheckoutFormBinding3 extends AccountFormBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding work are found by resource id and stored at slots 8 through 15.
        // Slots 0 through 7 hold the views located by binding tags, with slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.accountFormContainer, 8);
        sViewsWithIds.put(ResourceIds.accountFormIcon, 9);
        sViewsWithIds.put(ResourceIds.accountFormFields, 10);
        sViewsWithIds.put(ResourceIds.accountFormPasswordLayout, 11);
        sViewsWithIds.put(ResourceIds.accountFormConfirmLayout, 12);
        sViewsWithIds.put(ResourceIds.accountFormEmailLayout, 13);
        sViewsWithIds.put(ResourceIds.accountFormPhoneLayout, 14);
        sViewsWithIds.put(ResourceIds.accountFormFooter, 15);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView footerText;
    @Nullable
    public final View.OnClickListener clickListener;
    // Two-way bindings: push edited text back into the view model
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text from the email input is stored through setTheaterName, so the model's theater
            // name follows this field.
            String text = TextViewBindingAdapter.getTextString(emailInput);
            BookingSummary2 viewModel = mViewModel;
            // Edits made while no model is set are dropped, and the next model's values overwrite
            // the field on the following pass.
            if (viewModel != null) {
                viewModel.setTheaterName(text);
            }
        }
    };
    /**
     * Same pattern as emailListener: password text is stored through setTicketType.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            BookingSummary2 viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setTicketType(text);
            }
        }
    };
    /**
     * Same pattern: confirm text is stored through setSeats.
     */
    public InverseBindingListener confirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(confirmInput);
            BookingSummary2 viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSeats(text);
            }
        }
    };
    /**
     * Same pattern: phone text is stored through setShowtime.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            BookingSummary2 viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setShowtime(text);
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 means the view model changed, and 0x2 means a full rebind
     * including one-time setup. It starts as -1L, every bit set, so hasPendingBindings reports
     * true until the constructor's invalidateAll narrows it to 0x2. Apart from this initializer,
     * every read and write in this class happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public CheckoutFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 16-slot array. Tagged views go to
        // their tag's index, and the views listed in sViewsWithIds go to their mapped index.
        // sIncludes is null because no other binding layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on slot numbers matching the layout; for example slot 6 must be the Button
     * and slot 4 the EmailEditText, otherwise construction throws ClassCastException.
     */
    public CheckoutFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (RelativeLayout) bindings[8]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextInputLayout) bindings[14]
            , (EmailEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[1]
            );
        // The views found through binding tags get those tags cleared after lookup. setRootTag
        // then tags the root with this binding so the binding can be retrieved from the view.
        this.actionButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText = (TextView) bindings[7];
        this.footerText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass attaches a non-null listener to
        // the action button. Its id 1 is passed back to _internalCallbackOnClick.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because a full pass covers everything.
            // executeBindings still performs the model reads for 0x2, since it tests with the mask
            // 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass has taken the flags, and true again
            // after any setViewModel or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the id this binding maps to viewModel. Any other id returns false so the caller
        // knows the variable was not accepted, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (8 == variableId) {
            setViewModel((BookingSummary2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // localize variables for thread safety
        BookingSummary2 viewModel = mViewModel;

        // The click listener created with id 1 is the only one routed here, so every call comes
        // from the action button. It resets the current model and does nothing when no model is
        // set.
        if ((viewModel) != (null)) {
            viewModel.reset();
        }
    }

    @Override
    public void setViewModel(@Nullable BookingSummary2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a model set right after construction
            // still gets the one-time setup on the same pass; for example flags 0x2 become 0x3.
            dirtyFlags |= 0x1L;
        }
        // 8 matches the id accepted by setVariable; property-change callbacks registered on this
        // binding learn that viewModel changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel arriving
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        BookingSummary2 viewModel = mViewModel;
        String viewModelGetSeats = null;
        String viewModelGetShowtime = null;
        String viewModelGetTicketType = null;
        String viewModelGetTheaterName = null;

        // Mask 0x3 matches either a new model (0x1) or a full pass (0x2). With a null model all
        // four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelGetSeats = viewModel.getSeats();
                    viewModelGetShowtime = viewModel.getShowtime();
                    viewModelGetTicketType = viewModel.getTicketType();
                    viewModelGetTheaterName = viewModel.getTheaterName();
                }
        }
        // Runs only on full passes. After construction the flags are 0x2, so fonts, watchers and
        // the click listener are attached once. A later setViewModel leaves only 0x1, which skips
        // this block and refreshes just the four texts below.
        if ((dirtyFlags & 0x2L) != 0) {
            FontHelper.setFont(actionButton, "FuturaStd-Bold");
            // The three callback slots are null and only the inverse listener is given, so each
            // text change just forwards the text through emailListener to the model.
            TextViewBindingAdapter.setTextWatcher(
                    this.emailInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    (InverseBindingListener) emailListener
            );
            FontHelper.setFont(emailInput, "FuturaStd-Book");
            TextViewBindingAdapter.setTextWatcher(
                    this.passwordInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    (InverseBindingListener) passwordListener
            );
            FontHelper.setFont(passwordInput, "FuturaStd-Book");
            TextViewBindingAdapter.setTextWatcher(
                    this.confirmInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    (InverseBindingListener) confirmListener
            );
            FontHelper.setFont(confirmInput, "FuturaStd-Book");
            TextViewBindingAdapter.setTextWatcher(
                    this.phoneInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    (InverseBindingListener) phoneListener
            );
            FontHelper.setFont(phoneInput, "FuturaStd-Book");
            FontHelper.setFont(footerText, "FuturaStd-Heavy");
            FontHelper.setFont(errorText, "FuturaStd-Medium");
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fields pair with model properties as in the inverse listeners: email with theater
            // name, password with ticket type, confirm with seats and phone with showtime. A null
            // string leaves the field empty.
            TextViewBindingAdapter.setText(this.emailInput, viewModelGetTheaterName);
            TextViewBindingAdapter.setText(this.passwordInput, viewModelGetTicketType);
            TextViewBindingAdapter.setText(this.confirmInput, viewModelGetSeats);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelGetShowtime);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
