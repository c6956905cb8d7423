/*
 * Drives the confirmation screen's visibility and click wiring from three inputs: a countdown
 * flag, a location-check flag and a listener. A setter, or setVariable routing by variable id,
 * stores the value, sets one dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits, derives View visibility constants only for the inputs that changed, and applies
 * them. The bit from invalidateAll forces every branch. mapBindings fills nine slots, five found
 * by tag (0 to 4) and four found by id (5 to 8).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.beldaVex.BeldaVexConfirmationView;
import com.selsabex.ui.beldaVex.listeners.BeldaVexConfirmationActivityListener;
import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;
import com.selsabex.ui.view.beldaVex.BeldaVexCheckLocationView;
import com.selsabex.ui.view.beldaVex.BeldaVexCountdownTimerView;

public class BeldaVexConfirmationBinding3 extends BeldaVexConfirmationBinding2 {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 to 8 are found by id. Slots 0 to 4 are tagged views, and exactly those five
     * have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.confirmationLayout, 5);
        sViewsWithIds.put(ResourceIds.confirmationBackground, 6);
        sViewsWithIds.put(ResourceIds.confirmationFooter, 7);
        sViewsWithIds.put(ResourceIds.confirmationView, 8);
    }
    public final ConstraintLayout contentLayout2;
    public final ProgressBar progressBar;
    /**
     * Bit layout: 0x1 is showCountdown, 0x2 is showLocationCheck, 0x8 is the listener and 0x20 is
     * a full invalidation. The -1 start keeps the binding pending until the constructor's
     * invalidateAll sets the value to 0x20.
     */
    public long mDirtyFlags = -1L;

    public BeldaVexConfirmationBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BeldaVexConfirmationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BeldaVexConfirmationView) bindings[8]
            , (BeldaVexCountdownTimerView) bindings[1]
            , (BeldaVexCheckLocationView) bindings[2]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (BeldaVexBackgroundView) bindings[6]
            , (LinearLayout) bindings[7]
        );
        // Clears the binding tags on the tag-mapped views once their references are held.
        this.countdownTimerView.setTag(null);
        this.checkLocationView.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[0];
        this.contentLayout2.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.button.setTag(null);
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
        synchronized(this) {
            // 0x20 lies outside every setter bit but inside each of the masks 0x21, 0x22 and 0x28,
            // so a full invalidation reruns all three branches of executeBindings.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id here is the same one its setter later passes to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException at the cast, and an unknown id returns false
        // without touching any state.
        if (33 == variableId) {
            setShowCountdown((java.lang.Boolean) variable);
        } else if (57 == variableId) {
            setShowLocationCheck((java.lang.Boolean) variable);
        } else if (32 == variableId) {
            setListener((BeldaVexConfirmationActivityListener) variable);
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
    public void setShowCountdown(java.lang.Boolean ShowCountdown) {
        this.showCountdown = ShowCountdown;
        // The field is written before the lock is taken and the bit is set inside it. When
        // executeBindings reads the flags under the same lock and sees the bit, the new value is
        // visible to it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setShowLocationCheck(java.lang.Boolean ShowLocationCheck) {
        this.showLocationCheck = ShowLocationCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setListener(BeldaVexConfirmationActivityListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setBookingSummary(BookingSummary BookingSummary) {
        this.bookingSummary = BookingSummary;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCountdown = this.showCountdown;
        int showCountdownButton = 0;
        int showCountdownProgress = 0;
        java.lang.Boolean showLocationCheck = this.showLocationCheck;
        int showLocationCheckLocationCheckVisibleLocationCheckGone = 0;
        int showLocationCheckCountdown = 0;
        com.selsabex.ui.beldaVex.listeners.BeldaVexConfirmationActivityListener listener = this.listener;
        android.view.View.OnClickListener listenerOnSupportClickAndroidViewViewOnClickListener = null;

        // Example: after setShowCountdown(true) the flags are 0x1. Since 0x1 & 0x21 is nonzero,
        // the button becomes INVISIBLE and the progress bar VISIBLE. The location and listener
        // branches are skipped because 0x1 & 0x22 and 0x1 & 0x28 are both zero.
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag shows the button and
            // hides the progress bar.
            boolean showCountdownJavaLangBooleanFalse = safeUnbox(showCountdown);
            if((dirtyFlags & 0x21L) != 0) {
                if(showCountdownJavaLangBooleanFalse) {
                    dirtyFlags |= 0x2080L;
                }
                else {
                    dirtyFlags |= 0x1040L;
                }
            }
            // while counting down, the button keeps its space but is hidden and the progress bar shows
            showCountdownButton = (showCountdownJavaLangBooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            showCountdownProgress = (showCountdownJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null showLocationCheck unboxes to false, which leaves the countdown timer visible
            // and the location check gone.
            boolean showLocationCheckJavaLangBooleanFalse = safeUnbox(showLocationCheck);
            if((dirtyFlags & 0x22L) != 0) {
                if(showLocationCheckJavaLangBooleanFalse) {
                    dirtyFlags |= 0xA00L;
                }
                else {
                    dirtyFlags |= 0x500L;
                }
            }
            // the location check replaces the countdown timer
            showLocationCheckLocationCheckVisibleLocationCheckGone = (showLocationCheckJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            showLocationCheckCountdown = (showLocationCheckJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // With a null listener this block is skipped and the local stays null, so the later
        // setOnClickListener call removes any earlier click handler from the button.
        if ((dirtyFlags & 0x28L) != 0 && listener != null) {
            // One ClickHandler is created lazily and reused; a rebind only swaps the listener it
            // forwards to.
            ClickHandler handler = this.listenerImpl;
            if (handler == null) {
                handler = new ClickHandler();
                this.listenerImpl = handler;
            }
            listenerOnSupportClickAndroidViewViewOnClickListener = handler.bindListener(listener);
        }

        // Views are updated only for inputs whose bits were set, so a change to one input leaves
        // the other views' visibility untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            this.countdownTimerView.setVisibility(showLocationCheckCountdown);
            this.checkLocationView.setVisibility(showLocationCheckLocationCheckVisibleLocationCheckGone);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.progressBar.setVisibility(showCountdownProgress);
            this.button.setVisibility(showCountdownButton);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.button.setOnClickListener(listenerOnSupportClickAndroidViewViewOnClickListener);
        }
    }


    public ClickHandler listenerImpl;
    /**
     * Adapts the activity listener to View.OnClickListener by forwarding each clicked view to
     * onSupportClick.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public BeldaVexConfirmationActivityListener listener;
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onSupportClick(arg0);
        }
        public ClickHandler bindListener(BeldaVexConfirmationActivityListener value) {
            this.listener = value;
            // Returning null for a null listener lets the caller clear the button's click handler
            // instead of installing one whose onClick would call through a null reference.
            return (value == null) ? null : this;
        }
    }

}
