/*
 * Binds a location row from two variables, a Location and a Boolean availability, each with its
 * own dirty bit. Each setter stores its value, sets its bit under the lock, notifies observers and
 * requests a rebind. setVariable routes the two ids to those setters. executeBindings then takes
 * and clears the flags in one step and reapplies only the parts whose bits are set: the name text
 * for the location, and the enabled state of the row and its text for availability.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.Location;

/**
 * One row of the location list: the location's name, enabled only while the location is
 * available.
 */
public class LocationsItemBinding extends LocationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    /**
     * -1 marks every bit dirty until invalidateAll() narrows it to the full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public LocationsItemBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root and slot 1 the name text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public LocationsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; setLocation sets 0x1 and setAvailable 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (72 == variableId) {
            // The value is cast without a check, so a wrong type throws ClassCastException.
            setLocation((Location) variable);
        } else if (73 == variableId) {
            setAvailable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
        synchronized (this) {
            // Set under the lock that executeBindings uses to take the flags, so the bit is not
            // lost during a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setAvailable(Boolean available) {
        this.available = available;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together means a setter that runs mid-pass marks a fresh pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Location location = this.location;
        Boolean available = this.available;
        String name = null;
        // Masks the location bit and the full-refresh bit. For example, after only setAvailable
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the name text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if (location != null) {
                // With a null location, name stays null and the text is cleared.
                name = location.getName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // Masks the availability bit and the full-refresh bit. On the first pass the flags are
        // 0x4, so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null available counts as unavailable.
            boolean enabled = ViewDataBinding.safeUnbox(available);
            // Root and text are enabled together so the row and its label always agree.
            this.mboundView0.setEnabled(enabled);
            this.mboundView1.setEnabled(enabled);
        }
    }
}
