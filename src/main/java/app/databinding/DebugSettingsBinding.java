/*
 * Binds a debug settings screen to three variables: a settings object whose eleven boolean flags
 * drive eleven switches, a listener that receives back, save-server-URL and per-switch toggle
 * events, and an enabled flag that picks one of two layouts. Each setter stores its value, sets
 * one bit in mDirtyFlags under this object's lock and schedules a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views tied to them. Switch clicks pass
 * through numbered OnClickListener callbacks into _internalCallbackOnClick, which maps each number
 * to a settings key and reads the listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.res.ResourceIds;

import com.selsabex.generated.callback.OnClickListener;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements OnClickListener.Listener so each numbered callback built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class DebugSettingsBinding extends DebugSettingsActivityBinding implements OnClickListener.Listener {
    /**
     * Null because no nested bound layouts are declared, so mapBindings wraps none.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views found by id to slots 16 to 31 of the bindings array. Slots 0
     * to 15 are found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.debugToolbar, 16);
        sViewsWithIds.put(ResourceIds.debugToolbarTitle, 17);
        sViewsWithIds.put(ResourceIds.debugInput18, 18);
        sViewsWithIds.put(ResourceIds.debugInput19, 19);
        sViewsWithIds.put(ResourceIds.debugInputButton, 20);
        sViewsWithIds.put(ResourceIds.debugInputContainer, 21);
        sViewsWithIds.put(ResourceIds.debugInput22, 22);
        sViewsWithIds.put(ResourceIds.debugRadioGroup, 23);
        sViewsWithIds.put(ResourceIds.debugOption24, 24);
        sViewsWithIds.put(ResourceIds.debugOption25, 25);
        sViewsWithIds.put(ResourceIds.debugOption26, 26);
        sViewsWithIds.put(ResourceIds.debugOption27, 27);
        sViewsWithIds.put(ResourceIds.debugOption28, 28);
        sViewsWithIds.put(ResourceIds.debugOption29, 29);
        sViewsWithIds.put(ResourceIds.debugOption30, 30);
        sViewsWithIds.put(ResourceIds.debugOption31, 31);
    }

    /**
     * Cached adapter that forwards back-button clicks to the listener. It is created on first use
     * in executeBindings, then reused with its target replaced by setValue.
     */
    public BackClickListenerImplOnBackClickAndroidViewView mListenerOnBackClick;
    /**
     * The same kind of cached adapter, for the save-server-URL button.
     */
    public BackClickListenerImplOnSaveServerUrlClickAndroidViewView mListenerOnSaveServerUrlClick;
    public final ConstraintLayout mboundView0;
    /**
     * The back button, whose click listener is the onBackClick adapter, or null while no listener
     * is set.
     */
    public final ImageButton mboundView1;
    /**
     * Switches in slots 4 to 14 each take their checked state from one settings flag and send
     * their click to one numbered callback. The pairings are set in executeBindings.
     */
    public final SwitchCompat mboundView10;
    public final SwitchCompat mboundView11;
    public final SwitchCompat mboundView12;
    public final SwitchCompat mboundView13;
    public final SwitchCompat mboundView14;
    /**
     * Button whose click goes to onSaveServerUrlClick of the listener.
     */
    public final Button mboundView15;
    public final SwitchCompat mboundView4;
    public final SwitchCompat mboundView5;
    public final SwitchCompat mboundView6;
    public final SwitchCompat mboundView7;
    public final SwitchCompat mboundView8;
    public final SwitchCompat mboundView9;
    /**
     * Numbered click callbacks, built once in the constructor and attached to the switches when
     * the full-refresh bit is set.
     */
    @Nullable
    public final View.OnClickListener mCallback22;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * Bit 1 marks settings, 2 listener, 4 enabled and 8 a full refresh. The initial -1 sets every
     * bit until invalidateAll in the constructor replaces it with 8. Every later read or write
     * holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Finds the layout's views under root and passes the resulting array to the main constructor.
     */
    public DebugSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is the array size, one slot for each index from 0 to 31 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the typed views to the superclass, clears the binding tags of the tagged views,
     * builds the click callbacks and marks everything dirty.
     */
    public DebugSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 31 comes first
        // and slot 26 last. Each cast must stay paired with the parameter it feeds.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[31]
                , (RadioButton) bindings[27]
                , (RadioButton) bindings[28]
                , (RadioGroup) bindings[23]
                , (RadioButton) bindings[30]
                , (LinearLayout) bindings[3]
                , (Button) bindings[20]
                , (TextInputEditText) bindings[19]
                , (TextInputEditText) bindings[18]
                , (LinearLayout) bindings[2]
                , (RadioButton) bindings[24]
                , (TextInputEditText) bindings[22]
                , (LinearLayout) bindings[21]
                , (RadioButton) bindings[29]
                , (RadioButton) bindings[25]
                , (Toolbar) bindings[16]
                , (TextView) bindings[17]
                , (RadioButton) bindings[26]
        );
        // hostLayout and settingsLayout are not declared in this class, so only their tags are
        // cleared here, the same as the views stored below.
        this.hostLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SwitchCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (SwitchCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (SwitchCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (SwitchCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (SwitchCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SwitchCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SwitchCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.settingsLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 11);
        // The second argument is the source id that _internalCallbackOnClick switches on. For
        // example, mCallback20 carries 9, which reports KEY_NO_LOCATION_REQUIRED, and mCallback22
        // carries 11 for KEY_ONLY_DETECT_BEACONS.
        mCallback20 = new OnClickListener(this, 9);
        mCallback18 = new OnClickListener(this, 7);
        mCallback24 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 10);
        mCallback21 = new OnClickListener(this, 8);
        mCallback19 = new OnClickListener(this, 6);
        mCallback17 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 1);
        // Must follow the callback setup, because the pass it schedules attaches those callbacks
        // to the switches under bit 8.
        invalidateAll();
    }

    /**
     * Replaces the pending bits rather than adding to them. Bit 8 alone passes every mask in
     * executeBindings, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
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
     * No observable fields are registered, since the field count passed up is 0, so no field
     * change is ever handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable by id to its typed setter and reports whether the id belongs to this
     * layout. The ids match those each setter passes to notifyPropertyChanged. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setSettings((com.selsabex.data.model.DebugSettings) variable);
        } else if (32 == variableId) {
            setListener((com.selsabex.ui.debug.listeners.DebugSettingsActivityListener) variable);
        } else if (44 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the settings and sets bit 1, so the scheduled pass refreshes all eleven switch
     * states. A null settings object unchecks every switch on that pass.
     */
    @Override
    public void setSettings(@Nullable com.selsabex.data.model.DebugSettings settings) {
        this.settings = settings;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Sets bit 2, which re-evaluates the back and save buttons' click listeners. Switch clicks
     * need no rebind because they read this.listener when clicked.
     */
    @Override
    public void setListener(@Nullable com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Sets bit 4, which re-evaluates which of hostLayout and settingsLayout is visible. A null
     * value counts as false.
     */
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Runs one refresh pass from a snapshot of the dirty bits and applies each block only when its
     * mask matches. Masks 9, 0xa and 0xc each combine one variable's bit with the full-refresh bit
     * 8.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass sets
        // its bit again, leaving work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter replaces a field while it runs.
        com.selsabex.data.model.DebugSettings settings = this.settings;
        com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
        java.lang.Boolean enabled = this.enabled;
        // These defaults of false and null stand when settings or listener is null, so a null
        // variable unchecks the switches or removes the button listeners.
        boolean androidDatabindingRxBinding1SettingsTurnOffMotherDateOffset = false;
        boolean androidDatabindingRxBinding3SettingsOnlyDetectBeacons = false;
        boolean androidDatabindingRxBinding4SettingsNoLocationRequired = false;
        boolean androidDatabindingViewTurnOffSeatRewards = false;
        boolean androidDatabindingViewAllTicketsLaunchBeldaVex = false;
        boolean androidDatabindingViewSimulatePickup = false;
        boolean androidDatabindingViewAllDevicesLaunchBeldaVex = false;
        boolean androidDatabindingViewSimulateCountdown = false;
        boolean androidDatabindingViewTurnOffHomeTickets = false;
        boolean androidDatabindingViewTurnOffSessionDebugTimer = false;
        boolean androidDatabindingViewTurnOffHomeLoyalty = false;
        android.view.View.OnClickListener androidDatabindingListenerOnSaveServerUrlClickAndroi = null;
        boolean androidDatabindingEnabled = false;
        int androidDatabindingEnabledViewVISIBLEViewGONE = 0;
        int androidDatabindingEnabledViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener androidDatabindingListenerOnBackClickAndroidViewView = null;

        // Reads the eleven flags only when settings or a full refresh is dirty.
        if ((dirtyFlags & 9L) != 0) {
            if (settings != null) {
                // read settings.turnOffMotherDateOffset()
                androidDatabindingRxBinding1SettingsTurnOffMotherDateOffset = settings.turnOffMotherDateOffset();
                // read settings.onlyDetectBeacons()
                androidDatabindingRxBinding3SettingsOnlyDetectBeacons = settings.onlyDetectBeacons();
                // read settings.noLocationRequired()
                androidDatabindingRxBinding4SettingsNoLocationRequired = settings.noLocationRequired();
                // read settings.turnOffSeatRewards()
                androidDatabindingViewTurnOffSeatRewards = settings.turnOffSeatRewards();
                // read settings.allTicketsLaunchBeldaVex()
                androidDatabindingViewAllTicketsLaunchBeldaVex = settings.allTicketsLaunchBeldaVex();
                // read settings.simulatePickup()
                androidDatabindingViewSimulatePickup = settings.simulatePickup();
                // read settings.allDevicesLaunchBeldaVex()
                androidDatabindingViewAllDevicesLaunchBeldaVex = settings.allDevicesLaunchBeldaVex();
                // read settings.simulateCountdown()
                androidDatabindingViewSimulateCountdown = settings.simulateCountdown();
                // read settings.turnOffHomeTickets()
                androidDatabindingViewTurnOffHomeTickets = settings.turnOffHomeTickets();
                // read settings.turnOffSessionDebugTimer()
                androidDatabindingViewTurnOffSessionDebugTimer = settings.turnOffSessionDebugTimer();
                // read settings.turnOffHomeLoyalty()
                androidDatabindingViewTurnOffHomeLoyalty = settings.turnOffHomeLoyalty();
            }
        }
        // On a listener change or full refresh, points both cached adapters at the current
        // listener. With a null listener, both locals stay null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (listener != null) {
                // read listener::onSaveServerUrlClick
                androidDatabindingListenerOnSaveServerUrlClickAndroi = (((mListenerOnSaveServerUrlClick == null) ? (mListenerOnSaveServerUrlClick = new BackClickListenerImplOnSaveServerUrlClickAndroidViewView()) : mListenerOnSaveServerUrlClick).setValue(listener));
                // read listener::onBackClick
                androidDatabindingListenerOnBackClickAndroidViewView = (((mListenerOnBackClick == null) ? (mListenerOnBackClick = new BackClickListenerImplOnBackClickAndroidViewView()) : mListenerOnBackClick).setValue(listener));
            }
        }
        // safeUnbox turns a null enabled into false. For example, true gives hostLayout VISIBLE
        // and settingsLayout GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            // read enabled
            androidDatabindingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0xcL) != 0) {
                if (androidDatabindingEnabled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read enabled ? View.VISIBLE : View.GONE
                androidDatabindingEnabledViewVISIBLEViewGONE = ((androidDatabindingEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read enabled ? View.GONE : View.VISIBLE
                androidDatabindingEnabledViewGONEViewVISIBLE = ((androidDatabindingEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null local here removes any earlier click listener from the button.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(androidDatabindingListenerOnBackClickAndroidViewView);
            this.mboundView15.setOnClickListener(androidDatabindingListenerOnSaveServerUrlClickAndroi);
        }
        // The two layouts always get opposite visibilities from the same boolean, so exactly one
        // of them shows.
        if ((dirtyFlags & 0xcL) != 0) {
            this.hostLayout.setVisibility(androidDatabindingEnabledViewVISIBLEViewGONE);
            this.settingsLayout.setVisibility(androidDatabindingEnabledViewGONEViewVISIBLE);
        }
        // Each switch gets the flag read above. CompoundButtonBindingAdapter.setChecked leaves a
        // switch alone if it already has that state.
        if ((dirtyFlags & 9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, androidDatabindingViewAllDevicesLaunchBeldaVex);
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, androidDatabindingViewSimulateCountdown);
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, androidDatabindingRxBinding4SettingsNoLocationRequired);
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, androidDatabindingViewSimulatePickup);
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, androidDatabindingRxBinding3SettingsOnlyDetectBeacons);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidDatabindingViewTurnOffHomeLoyalty);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidDatabindingViewTurnOffSessionDebugTimer);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidDatabindingViewTurnOffHomeTickets);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, androidDatabindingRxBinding1SettingsTurnOffMotherDateOffset);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, androidDatabindingViewTurnOffSeatRewards);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, androidDatabindingViewAllTicketsLaunchBeldaVex);
        }
        // Attaches the switch callbacks only on a full refresh. They never change after
        // construction, and the listener they report to is read at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // Switch-to-key pairings through the callback ids: mboundView10
            // KEY_ENABLE_ALL_DEVICES, 11 KEY_SIMULATE_COUNTDOWN, 12 KEY_NO_LOCATION_REQUIRED, 13
            // KEY_SIMULATE_PICKUP, 14 KEY_ONLY_DETECT_BEACONS, 4 KEY_TURN_OFF_HOME_LOYALTY, 5
            // KEY_TURN_OFF_SESSION_DEBUG_TIMER, 6 KEY_TURN_OFF_HOME_TICKETS, 7
            // KEY_TURN_OFF_MOTHER_DATE_OFFSET, 8 KEY_TURN_OFF_SEAT_REWARDS, 9
            // KEY_ALL_TICKETS_SEASON_PASS.
            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView11.setOnClickListener(mCallback21);
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView13.setOnClickListener(mCallback23);
            this.mboundView14.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback17);
            this.mboundView8.setOnClickListener(mCallback16);
            this.mboundView9.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListenerImplOnSaveServerUrlClickAndroidViewView implements View.OnClickListener{
        /**
         * The listener that clicks are forwarded to, replaced by each setValue call.
         */
        public com.selsabex.ui.debug.listeners.DebugSettingsActivityListener value;
        /**
         * Returns this adapter for a non-null listener and null otherwise, so the caller attaches
         * no adapter rather than one without a target.
         */
        public BackClickListenerImplOnSaveServerUrlClickAndroidViewView setValue(com.selsabex.ui.debug.listeners.DebugSettingsActivityListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onSaveServerUrlClick of the stored listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveServerUrlClick(arg0);
        }
    }
        /**
         * Receives every switch click with the source id its callback was built with, and reports
         * the matching settings key and the clicked view to the listener. An id without a case
         * does nothing.
         */
        @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 11, from mCallback22 on mboundView14.
            case 11: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // If no listener is set, the click is dropped without being reported.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_ONLY_DETECT_BEACONS, callbackArg_0);
                }
                break;
            }
            // Id 9, from mCallback20 on mboundView12.
            case 9: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_NO_LOCATION_REQUIRED, callbackArg_0);
                }
                break;
            }
            // Id 7, from mCallback18 on mboundView10.
            case 7: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_ENABLE_ALL_DEVICES, callbackArg_0);
                }
                break;
            }
            // Id 2, from mCallback24 on mboundView5.
            case 2: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_TURN_OFF_SESSION_DEBUG_TIMER, callbackArg_0);
                }
                break;
            }
            // Id 5, from mCallback16 on mboundView8.
            case 5: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_TURN_OFF_SEAT_REWARDS, callbackArg_0);
                }
                break;
            }
            // Id 3, from mCallback14 on mboundView6.
            case 3: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_TURN_OFF_HOME_TICKETS, callbackArg_0);
                }
                break;
            }
            // Id 10, from mCallback23 on mboundView13.
            case 10: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_SIMULATE_PICKUP, callbackArg_0);
                }
                break;
            }
            // Id 8, from mCallback21 on mboundView11.
            case 8: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_SIMULATE_COUNTDOWN, callbackArg_0);
                }
                break;
            }
            // Id 6, from mCallback19 on mboundView9.
            case 6: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_ALL_TICKETS_SEASON_PASS, callbackArg_0);
                }
                break;
            }
            // Id 4, from mCallback17 on mboundView7.
            case 4: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_TURN_OFF_MOTHER_DATE_OFFSET, callbackArg_0);
                }
                break;
            }
            // Id 1, from mCallback15 on mboundView4.
            case 1: {
                // localize variables for thread safety
                // listener
                com.selsabex.ui.debug.listeners.DebugSettingsActivityListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSettingToggled(com.selsabex.data.model.DebugSettings.KEY_TURN_OFF_HOME_LOYALTY, callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class BackClickListenerImplOnBackClickAndroidViewView implements android.view.View.OnClickListener{
        /**
         * The listener that back clicks are forwarded to.
         */
        public com.selsabex.ui.debug.listeners.DebugSettingsActivityListener value;
        /**
         * Follows the same contract as the save adapter's setValue: it returns this for a listener
         * and null for null.
         */
        public BackClickListenerImplOnBackClickAndroidViewView setValue(com.selsabex.ui.debug.listeners.DebugSettingsActivityListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onBackClick of the stored listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
}
