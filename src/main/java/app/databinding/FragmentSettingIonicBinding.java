/*
 * Concrete binding for a layout whose root FrameLayout is the only bound view. Construction maps
 * that root into a single slot, clears its tag and requests a first pass. Each pass only clears
 * the dirty flags, since there is nothing to apply, and setVariable and onFieldChange decline
 * every call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_setting_ionic: the container the settings portal is added to. It has no
 * variables and nothing to bind.
 */
public class FragmentSettingIonicBinding extends ViewDataBinding {

    public final FrameLayout settingsContainer;
    /**
     * -1 sets every bit, so the binding counts as pending from the moment it exists.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingIonicBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root; no include table or id table is passed because the root is found by
        // its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public FragmentSettingIonicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.settingsContainer = (FrameLayout) bindings[0];
        // Clearing the tag after mapping keeps the layout marker from being found again by a later
        // lookup.
        this.settingsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x1 is used; it marks a pass as due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll() keeps hasPendingBindings()
            // consistent with the last pass.
            mDirtyFlags = 0;
        }
    }
}
