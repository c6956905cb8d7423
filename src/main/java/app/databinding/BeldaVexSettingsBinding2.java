/*
 * Binds a settings screen's views to three inputs: a Boolean enabled flag, a LoyaltyMember and a
 * BeldaVexSettingsActivityListener. Each setter stores its value in the base class, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * then updates only the views tied to the inputs that changed. The flag swaps the save and retry
 * buttons against two progress bars, and the member fills the name views and picks which layouts
 * show. The listener is wrapped in three cached click stubs wired to the back, save and retry
 * buttons, and bit 0x8 forces every group to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ResourceIds;
import com.selsabex.data.model.response.LoyaltyMember;
import com.selsabex.ui.beldaVex.listeners.BeldaVexSettingsActivityListener;

public class BeldaVexSettingsBinding2 extends BeldaVexSettingsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding slots 11 to 19 so mapBindings can find those views by id;
     * slots 0 to 10 are filled without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.toolbar, 11);
        sViewsWithIds.put(ResourceIds.toolbarActionButton, 12);
        sViewsWithIds.put(ResourceIds.toolbarTitle, 13);
        sViewsWithIds.put(ResourceIds.headerText, 14);
        sViewsWithIds.put(ResourceIds.messageText, 15);
        sViewsWithIds.put(ResourceIds.optionsLayout, 16);
        sViewsWithIds.put(ResourceIds.statusLayout, 17);
        sViewsWithIds.put(ResourceIds.detailsLayout, 18);
        sViewsWithIds.put(ResourceIds.footerLayout, 19);
    }

    /**
     * Cached click stubs, created on the first binding pass that sees a non-null listener and
     * reused afterwards, so later passes only swap the wrapped listener.
     */
    public UninstallClickListener uninstallClickListener;

    public InstallClickListener installClickListener;

    public BackClickListener backClickListener;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar2;

    public final TextView firstNameView;

    public final TextView lastNameView;

    /**
     * Dirty bits: 0x1 enabled, 0x2 loyalty member, 0x4 settings listener, 0x8 full refresh; read
     * and written under synchronized(this). The -1 start value is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BeldaVexSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Allocates 20 slots, covering indices 0 through 19 read by the second constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public BeldaVexSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order; each index
        // must match the view mapBindings placed there, or the cast throws ClassCastException or
        // the wrong view is stored.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1], (ImageButton) bindings[12], (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17], (LinearLayout) bindings[2], (TextView) bindings[14]
            , (Button) bindings[3], (LinearLayout) bindings[5], (ProgressBar) bindings[4]
            , (LinearLayout) bindings[16], (LinearLayout) bindings[19], (TextView) bindings[15]
            , (Toolbar) bindings[11], (TextView) bindings[13], (Button) bindings[9]
            , (LinearLayout) bindings[8]);
        // Clears the tags of the bound views once they have been mapped.
        backButton.setTag(null);
        actionsLayout.setTag(null);
        saveButton.setTag(null);
        contentLayout.setTag(null);
        progressBar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar2 = (ProgressBar) bindings[10];
        progressBar2.setTag(null);
        firstNameView = (TextView) bindings[6];
        firstNameView.setTag(null);
        lastNameView = (TextView) bindings[7];
        lastNameView.setTag(null);
        retryButton.setTag(null);
        emptyLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view even if no setter is called;
        // unset inputs then read as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x8 alone falls inside every mask executeBindings tests
            // (0x9, 0xa, 0xc), so earlier single bits need not be kept.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSettingsListener(BeldaVexSettingsActivityListener SettingsListener) {
        // The value is stored before the bit is set, so the pass this request schedules reads the
        // new listener.
        super.mSettingsListener = SettingsListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable maps back to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        super.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLoyaltyMember(LoyaltyMember LoyaltyMember) {
        super.mLoyaltyMember = LoyaltyMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Generic entry point; any id other than 32, 33 or 38 returns false to tell the caller
        // this layout has no such variable.
        if (32 == variableId) {
            setSettingsListener((BeldaVexSettingsActivityListener) variable);
        } else if (33 == variableId) {
            setEnabled((Boolean) variable);
        } else if (38 == variableId) {
            setLoyaltyMember((LoyaltyMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observed fields, so no change notification can mark anything
        // dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setter that runs during this pass sets its bit in
        // the cleared field and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = super.mEnabled;
        LoyaltyMember loyaltyMember = super.mLoyaltyMember;
        BeldaVexSettingsActivityListener settingsListener = super.mSettingsListener;
        // Non-zero when the enabled bit or the full-refresh bit is set.
        long enabledDirtyFlags = dirtyFlags & 0x9L;
        int inactiveDeviceVisibility = View.GONE;
        int activeDeviceVisibility = View.VISIBLE;
        int enabledViewINVISIBLEViewVISIBLE;
        int enabledViewVISIBLEViewGONE;
        if (enabledDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false. Example: enabled true makes save and
            // retry INVISIBLE and both progress bars VISIBLE; false or null makes the buttons
            // VISIBLE and the bars GONE.
            boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirtyFlags != 0) {
                dirtyFlags |= enabledBoolean ? 0x220L : 0x110L;
            }
            enabledViewINVISIBLEViewVISIBLE = enabledBoolean ? View.INVISIBLE : View.VISIBLE;
            enabledViewVISIBLEViewGONE = enabledBoolean ? View.VISIBLE : View.GONE;
        }
        else {
            // Placeholders only; the visibility updates below run under the same 0x9 mask, so
            // these values are not applied.
            enabledViewVISIBLEViewGONE = View.VISIBLE;
            enabledViewINVISIBLEViewVISIBLE = View.VISIBLE;
        }
        long loyaltyMemberDirtyFlags = dirtyFlags & 0xaL;
        String loyaltyMemberLastName;
        String loyaltyMemberFirstName;
        if (loyaltyMemberDirtyFlags != 0) {
            Boolean loyaltyMemberIsCurrentDeviceActive;
            // A null member yields null names and an inactive device. Example: member null leaves
            // contentLayout and emptyLayout GONE, actionsLayout VISIBLE and both name views given
            // null text.
            if (loyaltyMember != null) {
                loyaltyMemberIsCurrentDeviceActive = loyaltyMember.isCurrentDeviceActive();
                loyaltyMemberFirstName = loyaltyMember.getFirstName();
                loyaltyMemberLastName = loyaltyMember.getLastName();
            }
            else {
                loyaltyMemberLastName = null;
                loyaltyMemberIsCurrentDeviceActive = null;
                loyaltyMemberFirstName = null;
            }
            boolean currentDeviceActive = ViewDataBinding.safeUnbox(loyaltyMemberIsCurrentDeviceActive);
            if (loyaltyMemberDirtyFlags != 0) {
                dirtyFlags |= currentDeviceActive ? 0x880L : 0x440L;
            }
            // Active device: contentLayout and emptyLayout VISIBLE while actionsLayout keeps its
            // GONE default; inactive device reverses all three.
            activeDeviceVisibility = currentDeviceActive ? View.VISIBLE : View.GONE;
            if (!currentDeviceActive) {
                inactiveDeviceVisibility = View.VISIBLE;
            }
        }
        else {
            // Not applied, since the view updates for the member use the same 0xa mask that is
            // clear here.
            inactiveDeviceVisibility = View.VISIBLE;
            loyaltyMemberLastName = null;
            loyaltyMemberFirstName = null;
        }
        long listenerDirtyFlags = dirtyFlags & 0xcL;
        InstallClickListener installListener;
        BackClickListener backListener;
        UninstallClickListener uninstallListener;
        // With a null listener all three click listeners become null, which removes any handler
        // attached by an earlier pass.
        if (listenerDirtyFlags != 0 && settingsListener != null) {
            UninstallClickListener uninstall = this.uninstallClickListener;
            if (uninstall == null) {
                uninstall = new UninstallClickListener();
                this.uninstallClickListener = uninstall;
            }
            // setValue returns the stub itself for a non-null listener, so the same instance stays
            // attached across rebinds.
            uninstallListener = uninstall.setValue(settingsListener);
            InstallClickListener install = this.installClickListener;
            if (install == null) {
                install = new InstallClickListener();
                this.installClickListener = install;
            }
            installListener = install.setValue(settingsListener);
            BackClickListener back = this.backClickListener;
            if (back == null) {
                back = new BackClickListener();
                this.backClickListener = back;
            }
            backListener = back.setValue(settingsListener);
        }
        else {
            backListener = null;
            installListener = null;
            uninstallListener = null;
        }
        // Runs even when the listener is null so the buttons drop the previous stubs.
        if (listenerDirtyFlags != 0) {
            this.backButton.setOnClickListener(backListener);
            this.saveButton.setOnClickListener(installListener);
            this.retryButton.setOnClickListener(uninstallListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionsLayout.setVisibility(inactiveDeviceVisibility);
            this.contentLayout.setVisibility(activeDeviceVisibility);
            TextViewBindingAdapter.setText(this.firstNameView, loyaltyMemberFirstName);
            TextViewBindingAdapter.setText(this.lastNameView, loyaltyMemberLastName);
            this.emptyLayout.setVisibility(activeDeviceVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.saveButton.setVisibility(enabledViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(enabledViewVISIBLEViewGONE);
            this.progressBar2.setVisibility(enabledViewVISIBLEViewGONE);
            this.retryButton.setVisibility(enabledViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements View.OnClickListener{
        public BeldaVexSettingsActivityListener value;
        /**
         * Replaces the wrapped listener and returns null for a null value, so the result can go
         * straight to setOnClickListener.
         */
        public BackClickListener setValue(BeldaVexSettingsActivityListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reads value at click time, so the listener wrapped when the click happens receives
            // it; requires value to be non-null, which holds for stubs attached by
            // executeBindings.
            this.value.onBackClick(arg0); 
        }
    }
    public static class UninstallClickListener implements View.OnClickListener{
        public BeldaVexSettingsActivityListener value;
        public UninstallClickListener setValue(BeldaVexSettingsActivityListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as BackClickListener, forwarding to onUninstallClick.
            this.value.onUninstallClick(arg0); 
        }
    }
    public static class InstallClickListener implements View.OnClickListener{
        public BeldaVexSettingsActivityListener value;
        public InstallClickListener setValue(BeldaVexSettingsActivityListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern, forwarding to onInstallClick.
            this.value.onInstallClick(arg0); 
        }
    }
}
