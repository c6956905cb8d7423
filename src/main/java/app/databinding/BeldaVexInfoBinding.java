/*
 * Connects the info layout's action and close buttons to a BeldaVexInfoActivityListener through
 * data binding. mapBindings resolves the views into an eight-entry array that is handed to the
 * base class. setListener or setVariable(32, …) stores the listener and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock and installs or removes the two click handlers. The dirty flags are the state shared
 * between the callers and the rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.beldaVex.listeners.BeldaVexInfoActivityListener;

import app.res.ResourceIds;

/**
 * Wires the action and close buttons to a BeldaVexInfoActivityListener. The handler objects are
 * created once and reused, and a new listener only changes what they point at.
 */
public class BeldaVexInfoBinding extends AbstractBeldaVexInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids listed here fill array slots 3 to 7. Slots 0 to 2 are not in this table; they hold
        // the root and the two buttons, whose tags the constructor clears.
        sViewsWithIds.put(ResourceIds.season_pass_top_layout, 3);
        sViewsWithIds.put(ResourceIds.pass_info_layout, 4);
        sViewsWithIds.put(ResourceIds.pass_action_text, 5);
        sViewsWithIds.put(ResourceIds.toolbar_title_layout, 6);
        sViewsWithIds.put(ResourceIds.toolbar_text, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton closeButton;
    // variables
    @Nullable
    public BeldaVexInfoBinding.RegisterClickHandler registerHandler;
    @Nullable
    public CloseClickHandler closeHandler;
    public long mDirtyFlags = -1L;

    public BeldaVexInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers indices 0 to 7, the highest index read in the next constructor;
        // a smaller size would make bindings[7] read out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BeldaVexInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's actionButton and slots 3 to 7 its other views. The local
        // field count is 0 because no observable fields are tracked, in line with onFieldChange
        // returning false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4],
                (Button) bindings[1], (AppCompatImageView) bindings[3],
                (TextView) bindings[5], (Toolbar) bindings[6], (TextView) bindings[7]);
        // Binding tags are cleared once the views are mapped, and setRootTag then links the root
        // view back to this binding.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageButton) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It replaces the initial -1 with 2 and schedules the
        // first rebind, which clears both buttons' click listeners until a listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and setListener sets bit 0x1. executeBindings() acts on either.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and true again after each
            // setListener or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false and leaves the listener unchanged.
        // Passing an object that is not a BeldaVexInfoActivityListener under id 32 throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setListener((BeldaVexInfoActivityListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    public void setListener(@Nullable BeldaVexInfoActivityListener listener) {
        // The field is written before the flag, so executeBindings(), which reads it after taking the flags,
        // sees the new listener.
        this.listener = listener;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind queued earlier is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Id 32 is announced to property-change observers, and a rebind is then requested so that
        // executeBindings applies the new listener.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeldaVexInfoActivityListener listener = this.listener;
        RegisterClickHandler registerClickListener = null;
        CloseClickHandler closeClickListener = null;
        // Either bit leads to the same work. For example, flags 3 after construction plus
        // setListener, or flags 1 after a later setListener, both recompute the handlers. Flags 0
        // skips both blocks and leaves the buttons as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener the two locals stay null and the cached handlers are not
            // touched.
            if (listener != null) {
                RegisterClickHandler registerHandler = this.registerHandler;
                // Created lazily on the first pass that has a non-null listener.
                if (registerHandler == null) {
                    registerHandler = new RegisterClickHandler();
                    this.registerHandler = registerHandler;
                }
                registerClickListener = registerHandler.setListener(listener);
                CloseClickHandler closeHandler = this.closeHandler;
                if (closeHandler == null) {
                    closeHandler = new CloseClickHandler();
                    this.closeHandler = closeHandler;
                }
                closeClickListener = closeHandler.setListener(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whether or not a listener was found, so each button ends up with exactly the
            // handler computed above, null included.
            this.actionButton.setOnClickListener(registerClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RegisterClickHandler implements android.view.View.OnClickListener{
        /**
         * Click target. Written by setListener and read on every click.
         */
        public BeldaVexInfoActivityListener value;
        public RegisterClickHandler setListener(BeldaVexInfoActivityListener value) {
            this.value = value;
            // Returns null for a null listener, so executeBindings() never installs a handler whose value is
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this handler after giving it a non-null listener
            // through setListener.
            this.value.onRegisterClick(arg0);
        }
    }
    /**
     * Same pattern as RegisterClickHandler, but it forwards to onCloseClick and is attached to the
     * close button.
     */
    public static class CloseClickHandler implements android.view.View.OnClickListener{
        public BeldaVexInfoActivityListener value;
        public CloseClickHandler setListener(BeldaVexInfoActivityListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
}
