/*
 * Looks up every view of the checkout form layout once and hands the references to
 * CheckoutFormBinding; the only value it binds is the toolbar's elevation. The constructor maps
 * the root into a 64-slot array, clears the tags of the root and toolbar, and calls invalidateAll,
 * which sets bit 0x1 and requests a rebind. executeBindings then reads and clears the flags and
 * applies the elevation when that bit is set. No variables or observable fields exist, so
 * setVariable and onFieldChange always return false, and among these methods only invalidateAll
 * sets a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.AlamoPhoneNumberEditText;
import com.selsabex.ui.view.AlamoSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.selsabex.R;
import app.util.ViewUtils;

public class CheckoutFormBindingImpl extends CheckoutFormBinding {

    public static final IncludedLayouts mIncludes;

    public static final SparseIntArray mViewsWithIds;

    static {
        // null, because there are no included layouts to resolve during mapping.
        mIncludes = null;

        // Ids map to slots 2 to 63. Slot 0 is the root ConstraintLayout and slot 1 the toolbar;
        // neither is in this map. The constructor reads each slot back by index.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.contactlessAutoRepeat, 2);
        mViewsWithIds.put(R.id.toolbarTitle, 3);
        mViewsWithIds.put(R.id.scrollView, 4);
        mViewsWithIds.put(R.id.contentLayout, 5);
        mViewsWithIds.put(R.id.countryLabel, 6);
        mViewsWithIds.put(R.id.countryHint, 7);
        mViewsWithIds.put(R.id.contactlessCountryLayout, 8);
        mViewsWithIds.put(R.id.country, 9);
        mViewsWithIds.put(R.id.countryError, 10);
        mViewsWithIds.put(R.id.nameTitle, 11);
        mViewsWithIds.put(R.id.nameLayout, 12);
        mViewsWithIds.put(R.id.contactlessFirstNameLayout, 13);
        mViewsWithIds.put(R.id.firstName, 14);
        mViewsWithIds.put(R.id.contactlessLastNameLayout, 15);
        mViewsWithIds.put(R.id.lastName, 16);
        mViewsWithIds.put(R.id.optionsLayout, 17);
        mViewsWithIds.put(R.id.optionsLabel, 18);
        mViewsWithIds.put(R.id.optionsCard, 19);
        mViewsWithIds.put(R.id.optionsSpinner, 20);
        mViewsWithIds.put(R.id.optionsDivider, 21);
        mViewsWithIds.put(R.id.optionsNote, 22);
        mViewsWithIds.put(R.id.summaryTitle, 23);
        mViewsWithIds.put(R.id.summaryText, 24);
        mViewsWithIds.put(R.id.contactLayoutExpand, 25);
        mViewsWithIds.put(R.id.contactlessReturnBack, 26);
        mViewsWithIds.put(R.id.city, 27);
        mViewsWithIds.put(R.id.contactlessCityLayout, 28);
        mViewsWithIds.put(R.id.age, 29);
        mViewsWithIds.put(R.id.contactMethod, 30);
        mViewsWithIds.put(R.id.amount, 31);
        mViewsWithIds.put(R.id.choiceLayout, 32);
        mViewsWithIds.put(R.id.choiceLabel, 33);
        mViewsWithIds.put(R.id.choiceCard, 34);
        mViewsWithIds.put(R.id.choiceSpinner, 35);
        mViewsWithIds.put(R.id.detailsDivider, 36);
        mViewsWithIds.put(R.id.detailsLabel, 37);
        mViewsWithIds.put(R.id.detailsText, 38);
        mViewsWithIds.put(R.id.detailsTitle, 39);
        mViewsWithIds.put(R.id.phoneLabel, 40);
        mViewsWithIds.put(R.id.contactlessPhoneLayout, 41);
        mViewsWithIds.put(R.id.phoneNumber, 42);
        mViewsWithIds.put(R.id.phoneDivider, 43);
        mViewsWithIds.put(R.id.phoneNote, 44);
        mViewsWithIds.put(R.id.checkBoxLayout, 45);
        mViewsWithIds.put(R.id.checkBox, 46);
        mViewsWithIds.put(R.id.checkBoxText, 47);
        mViewsWithIds.put(R.id.checkBoxNote, 48);
        mViewsWithIds.put(R.id.bottomLayout, 49);
        mViewsWithIds.put(R.id.headerRow, 50);
        mViewsWithIds.put(R.id.headerText, 51);
        mViewsWithIds.put(R.id.headerIcon, 52);
        mViewsWithIds.put(R.id.infoRow, 53);
        mViewsWithIds.put(R.id.infoDivider, 54);
        mViewsWithIds.put(R.id.infoText, 55);
        mViewsWithIds.put(R.id.actionsLayout, 56);
        mViewsWithIds.put(R.id.footerLayout, 57);
        mViewsWithIds.put(R.id.footerText, 58);
        mViewsWithIds.put(R.id.footerButton, 59);
        mViewsWithIds.put(R.id.submitLayout, 60);
        mViewsWithIds.put(R.id.submitButton, 61);
        mViewsWithIds.put(R.id.contactlessSubtitle, 62);
        mViewsWithIds.put(R.id.progressBar, 63);
    }

    // variables
    public long mDirtyFlags = -1L;

    public CheckoutFormBindingImpl(final DataBindingComponent bindingComponent,
                                   final View root) {
        // 64 gives every slot from 0 to 63 a place in the array that the id map and the
        // constructor index into.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, mIncludes,
                mViewsWithIds));
    }

    public CheckoutFormBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        // Each cast must match the view type at that slot; if a layout puts a different view type
        // under an id, this line throws ClassCastException.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[29], (TextView) bindings[31]
                , (TextView) bindings[27], (LinearLayout) bindings[25], (TextView) bindings[30]
                , (ImageButton) bindings[2], (TextInputLayout) bindings[28]
                , (TextInputLayout) bindings[8], (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[15], (TextInputLayout) bindings[41]
                , (TextView) bindings[26], (TextView) bindings[62], (LinearLayout) bindings[5]
                , (TextInputEditText) bindings[9], (TextView) bindings[6], (TextView) bindings[7]
                , (TextInputEditText) bindings[14], (TextView) bindings[10], (LinearLayout) bindings[32]
                , (TextView) bindings[33], (TextView) bindings[39], (TextView) bindings[38]
                , (AlamoSpinner) bindings[35], (CardView) bindings[34], (LinearLayout) bindings[57]
                , (TextView) bindings[58], (Button) bindings[59], (TextInputEditText) bindings[16]
                , (TextView) bindings[11], (TextView) bindings[24], (TextView) bindings[23]
                , (TextView) bindings[44], (LinearLayout) bindings[56], (TextView) bindings[55]
                , (ImageView) bindings[52], (LinearLayout) bindings[53], (View) bindings[54]
                , (LinearLayout) bindings[50], (TextView) bindings[51], (LinearLayout) bindings[49]
                , (LinearLayout) bindings[17], (TextView) bindings[18], (AlamoSpinner) bindings[20]
                , (CardView) bindings[19], (LinearLayout) bindings[12], (ConstraintLayout) bindings[0]
                , (View) bindings[43], (AlamoPhoneNumberEditText) bindings[42], (TextView) bindings[40]
                , (ProgressBar) bindings[63], (Button) bindings[61], (ConstraintLayout) bindings[60]
                , (NestedScrollView) bindings[4], (View) bindings[21], (TextView) bindings[22]
                , (View) bindings[36], (TextView) bindings[37], (CheckBox) bindings[46]
                , (LinearLayout) bindings[45], (TextView) bindings[47], (TextView) bindings[48]
                , (Toolbar) bindings[1], (TextView) bindings[3]);
        // Clears the lookup tags on the two views found by tag rather than by id.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after setRootTag and all field assignments, because the rebind it requests reads
        // the toolbar.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use; returns true from
        // construction until the first executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; 0x1 is the only bit executeBindings reads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No bindable variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered; the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll during this pass queues
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so the first pass reads the
        // elevation_4_6 dimension in pixels and passes it with the toolbar to
        // ViewUtils.setViewElevation. A later pass with no new invalidateAll sees 0 and leaves the
        // toolbar alone.
        if ((dirtyFlags & 1L) != 0) {
            ViewUtils.setViewElevation(
                    this.toolbar, this.toolbar.getResources().getDimension(R.dimen.elevation_4_6));
        }
    }
}
