/*
 * setFlag, or setVariable with id 28, stores the nullable flag, marks bit 0x1, notifies listeners
 * and requests a rebind. executeBindings then takes and clears mDirtyFlags under the lock and
 * applies the computed visibility to firstText. The other two labels are handed to the superclass
 * and not touched here, and the root layout is kept in this class. Because the constructor calls
 * invalidateAll, the first pass applies visibility even if flag was never set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.R;

/**
 * Binds the ticket price row and shows firstText only when flag is true. Dirty bit 0x1 marks a
 * change to flag; 0x2 marks a full rebind.
 */
public class TicketPriceBinding extends BooleanLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // third_text and second_text take slots 2 and 3. The root (slot 0) and firstText (slot 1)
        // are found by binding tags.
        sViewsWithIds.put(R.id.third_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout ticketPriceLayout;

    public TicketPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TicketPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes first, second and third text in that order, so slots 1, 3 and 2 are
        // passed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ticketPriceLayout = (LinearLayout) bindings[0];
        this.ticketPriceLayout.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted. A value for it that is not a Boolean throws ClassCastException
        // at the cast.
        if (28 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        int firstTextVisibility = 0;

        // Mask 0x3 covers both a change to flag (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // null unboxes to false, so an unset flag hides firstText. For example, flag null
                // gives GONE, flag false gives GONE and flag true gives VISIBLE.
                boolean safeUnboxFlag = false;
                // read safeUnbox(flag)
                safeUnboxFlag = ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(flag) ? View.VISIBLE : View.GONE
                firstTextVisibility = (safeUnboxFlag) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so a hidden firstText takes no space in the layout.
            this.firstText.setVisibility(firstTextVisibility);
        }
    }
    @Override
    public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
            return false;
    }


    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
            // The bit is set before requestRebind so the scheduled pass sees it. Several calls
            // before that pass collapse into one update using the latest flag.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
    }
}
