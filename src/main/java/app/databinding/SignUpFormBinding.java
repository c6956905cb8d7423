/*
 * Binds a sign-up form to a BookingSummary2 view model in both directions. setViewModel() stores
 * the model and raises bit 1, and invalidateAll() raises bit 2. The scheduled executeBindings()
 * reads the model's two strings on either bit, attaches click listeners, fonts and text watchers
 * only on bit 2, then writes the strings into the two input fields. Text typed by the user travels
 * back through the two inverse listeners into the view model, and taps reach the model through
 * _internalCallbackOnClick.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.font.FontHelper;
import app.res.ResourceIds;
import app.util.BookingSummary2;

import com.selsabex.generated.callback.OnClickListener;
import com.selsabex.ui.view.EmailEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpFormBinding extends EmailFormBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView headingText;

    /**
     * Called by the text watcher attached in executeBindings(). It copies the email field's
     * current text into the view model through setMovieId, and does nothing while no view model is
     * set.
     */
    public InverseBindingListener firstFieldInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String oldViewModelMovieId = TextViewBindingAdapter.getTextString(emailField);
            BookingSummary2 viewModel = SignUpFormBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setMovieId(oldViewModelMovieId);
            }
        }

    };

    /**
     * Same pattern for the password field, whose text goes to setMovieTitle.
     */
    public InverseBindingListener secondFieldInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String oldViewModelMovieTitle = TextViewBindingAdapter.getTextString(passwordField);
            BookingSummary2 viewModel = SignUpFormBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setMovieTitle(oldViewModelMovieTitle);
            }
        }

    };

    @NonNull
    public final View.OnClickListener primaryClickListener;

    @NonNull
    public final View.OnClickListener secondaryClickListener;

    public long dirtyFlags;

    public SignUpFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Twelve slots, indexes 0 to 11; slots 0 to 6 are found by binding tag and 7 to 11 by the
        // id map below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    public SignUpFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             Object[] args) {

        super(bindingComponent, root, 0, (Button) args[5], (RelativeLayout) args[7], (TextInputLayout) args[9],
                (TextInputLayout) args[10], (EmailEditText) args[2], (TextInputEditText) args[3], (ImageView) args[8],
                (LinearLayout) args[11], (TextView) args[4], (TextView) args[1]);

        dirtyFlags = -1L;

        // Tags are cleared only on the seven tag-located views, slots 0 to 6.
        submitButton.setTag(null);

        emailField.setTag(null);

        passwordField.setTag(null);

        rootLayout = (LinearLayout) args[0];
        rootLayout.setTag(null);

        headingText = (TextView) args[6];
        headingText.setTag(null);

        errorText.setTag(null);

        helpText.setTag(null);

        setRootTag(root);

        // Source ids 1 and 2 select the branch in _internalCallbackOnClick. The primary listener goes on
        // errorText and the secondary on submitButton.
        primaryClickListener = new OnClickListener(this, 1);

        secondaryClickListener = new OnClickListener(this, 2);

        // invalidateAll() assigns 2, replacing the -1 above, so the first pass reads the model and
        // also attaches listeners, watchers and fonts.
        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags == 0L) {

                return false;

            }

        }

        return true;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Plain assignment, so a pending bit 1 is replaced; bit 2 still falls within the mask
            // 3 tested for the text writes, so the model is read anyway.
            dirtyFlags = 2L;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the same id setViewModel() notifies; any other id returns false. A value that is
        // not a BookingSummary2 throws ClassCastException.
        if (8 == variableId) {
            setViewModel((BookingSummary2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override

    public boolean onFieldChange(int i, Object value, int fieldId) {

        return false;

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View button) {

        // Unknown source ids fall through the switch and do nothing; a tap while no view model is
        // set is ignored.
        switch (sourceId) {

            case 1: {

                BookingSummary2 viewModel = this.viewModel;

                if (viewModel != null) {

                    // Example: tapping errorText runs its listener with source id 1 and lands
                    // here.
                    viewModel.refresh();

                }

                break;

            }

            case 2: {

                BookingSummary2 viewModel = this.viewModel;

                if (viewModel != null) {

                    // Reached from a tap on submitButton, whose listener carries source id 2.
                    viewModel.dispose();

                }

                break;

            }

        }

    }

    @Override

    public void setViewModel(@Nullable BookingSummary2 viewModel) {

        // The field is stored before bit 1 is raised, so the next executeBindings() reads the new view model.
        this.viewModel = viewModel;

        synchronized (this) {

            dirtyFlags |= 1L;

        }

        notifyPropertyChanged(8);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Snapshot and clear in one locked step, so a setViewModel() made during the writes
            // raises the bit again and is handled in a later pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;

        }

        final BookingSummary2 safeUnbox_viewModel = this.viewModel;

        String movieTitleStr = null;

        String movieIdStr = null;

        // Mask 3 matches either bit: a new view model (1) or a full rebind (2). Without a model
        // both strings stay null.
        if ((dirtyFlags & 3L) != 0L) {

            if (safeUnbox_viewModel != null) {

                movieTitleStr = safeUnbox_viewModel.getMovieTitle();

                movieIdStr = safeUnbox_viewModel.getMovieId();

            }

        }

        // Only bit 2, set at construction (-1) or by invalidateAll(), attaches the listeners and fonts. A plain
        // view model change (flags 1) skips this block.
        if ((dirtyFlags & 2L) != 0L) {

            submitButton.setOnClickListener(secondaryClickListener);

            FontHelper.setFont(submitButton, "FuturaStd-Bold");

            FontHelper.setFont(emailField, "FuturaStd-Book");

            // With a non-null last argument, the watcher calls
            // firstFieldInverseListener.onChange() after each text change in the field.
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, firstFieldInverseListener);

            FontHelper.setFont(passwordField, "FuturaStd-Book");

            TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null, secondFieldInverseListener);

            FontHelper.setFont(headingText, "FuturaStd-Heavy");

            errorText.setOnClickListener(primaryClickListener);

            FontHelper.setFont(errorText, "FuturaStd-Heavy");

            FontHelper.setFont(helpText, "FuturaStd-Medium");

        }

        if ((dirtyFlags & 3L) != 0L) {

            // These writes come after the bit-2 block, so on a full rebind the watchers are
            // already attached when the fields receive the model's strings.
            TextViewBindingAdapter.setText(emailField, movieIdStr);

            TextViewBindingAdapter.setText(passwordField, movieTitleStr);

        }

    }

    // Views with ids but no bindings, mapped to their index in the bindings array
    static {

        sViewsWithIds = new SparseIntArray();

        // Slots 7 to 11 are the views handed to the superclass without a binding tag.
        sViewsWithIds.put(ResourceIds.login_fields, 7);

        sViewsWithIds.put(ResourceIds.credential_warning, 8);

        sViewsWithIds.put(ResourceIds.rating_code_layout, 9);

        sViewsWithIds.put(ResourceIds.input_layout, 10);

        sViewsWithIds.put(ResourceIds.social_login, 11);

    }

}
