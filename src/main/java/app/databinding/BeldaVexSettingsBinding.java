/*
 * Concrete binding that maps an inflated input layout into typed view fields and applies one
 * value, the toolbar elevation read from a dimension resource. The public constructor runs
 * mapBindings over 14 slots using the static id table, then the array constructor casts slots to
 * view types for the base class and keeps slot 0 as mainLayout. setVariable and onFieldChange
 * accept nothing, so the only dirty bit comes from invalidateAll, and executeBindings applies the
 * elevation when that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.DimenIds;
import app.res.ViewIds;

/**
 * Concrete binding built on BeldaVexInputBaseBinding, so it has none of the settings variables.
 * Its only bound value is the toolbar elevation.
 */
public class BeldaVexSettingsBinding extends BeldaVexInputBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps view ids to slot indexes in the bindings array; slots 0 and 1 have no id entry and hold
     * the root and the toolbar, which mapBindings finds through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.backButton, 2);
        sViewsWithIds.put(ViewIds.toolbarTitle, 3);
        sViewsWithIds.put(ViewIds.inputContainer, 4);
        sViewsWithIds.put(ViewIds.labelOne, 5);
        sViewsWithIds.put(ViewIds.inputText, 6);
        sViewsWithIds.put(ViewIds.firstInput, 7);
        sViewsWithIds.put(ViewIds.secondInput, 8);
        sViewsWithIds.put(ViewIds.labelThree, 9);
        sViewsWithIds.put(ViewIds.labelTwo, 10);
        sViewsWithIds.put(ViewIds.labelFour, 11);
        sViewsWithIds.put(ViewIds.negativeButton, 12);
        sViewsWithIds.put(ViewIds.confirmButton, 13);
    }

    // views
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 1 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public BeldaVexSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    public BeldaVexSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (Button) bindings[13]
              , (ImageButton) bindings[2]
              , (Button) bindings[12]
              , (EditText) bindings[6]
              , (AppCompatEditText) bindings[7]
              , (AppCompatEditText) bindings[8]
              , (AppCompatTextView) bindings[5]
              , (AppCompatTextView) bindings[10]
              , (AppCompatTextView) bindings[9]
              , (AppCompatTextView) bindings[11]
              , (Toolbar) bindings[1]
              , (TextView) bindings[3]
              , (LinearLayout) bindings[4]
            );
        this.mainLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on the root layout and toolbar once they are captured;
        // setRootTag then associates this binding with the root view.
        this.mainLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the elevation bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 1 is this binding's only bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll that runs during binding
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x1L) != 0) {
            app.util.ViewUtils.setViewElevation(this.toolbar, this.toolbar.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }
}
