/*
 * Binds a checkable row. The inherited checkBox's checked state follows the nullable enabledValue,
 * and fonts and padding for checkBox and captionText are applied on a full rebind. setEnabled, or
 * setVariable with id 29, stores the value, sets a dirty bit and calls requestRebind.
 * executeBindings later takes and clears mDirtyFlags under the lock and writes only the views
 * whose bits were set. The constructor ends with invalidateAll, so the first pass always includes
 * the full set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;
import com.selsabex.R;
import app.util.ViewUtils;

/**
 * Bit 0x1 marks a change to enabledValue; 0x8 is the full rebind set by invalidateAll.
 */
public class CheckableItemBinding extends CheckableRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the space and divider ids to slots 3 and 4. Slots 0–2 have no entry here, so
     * mapBindings finds them by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated view tree, and the next
        // constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Space) bindings[3]
            , (CheckedTextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // Clears the binding tags that the layout left on these three views once they have been
        // located.
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.captionText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during the pass leaves
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = enabledValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // Mask 0x9 matches either an enabledValue change or a full rebind, and safeUnbox turns
        // null into false, so a null value leaves the box unchecked. After setEnabled alone the
        // flags are 0x1: 0x1 & 0x9 updates the box, but 0x1 & 0x8 below skips the fonts.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            this.checkBox.setChecked(androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        // Fonts and padding depend on no variable, so they are applied only on a full rebind.
        // getDimension returns the dimension in pixels as a float.
        if ((dirtyFlags & 0x8L) != 0) {
            FontHelper.setFont(this.checkBox, "FuturaStd-Medium");
            ViewUtils.setViewPadding(this.checkBox, 0.0f, this.checkBox.getResources().getDimension(R.dimen.item_padding_vertical));
            FontHelper.setFont(this.captionText, "FuturaStd-Book");
            ViewUtils.setViewPadding(this.captionText, 0.0f, this.captionText.getResources().getDimension(R.dimen.item_padding_vertical));
        }
    }
    @Override
    public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x8L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    /**
     * Accepts only id 29, the same id setEnabled reports. A value of that id that is not a Boolean
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The constructor registers 0 local observable fields, so there is nothing here whose change
     * could trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
            return false;
    }


    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checkedValue = Checked;
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabledValue = Enabled;
            // The bit is set before requestRebind so the scheduled pass sees it;
            // notifyPropertyChanged tells registered callbacks that id 29 changed.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
    }
}
