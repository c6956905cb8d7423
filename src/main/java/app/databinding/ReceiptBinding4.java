/*
 * Binds a layout with an image button, toolbar, title and OrderSummaryView, and wires the button's
 * clicks to a ReceiptActivityListener. setVariable with id 32, or setListener directly, stores the
 * listener, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * copies and clears the bits under the lock. If either bit was set, it installs a reused
 * CloseClickListener that forwards to the stored listener, or clears the click listener when none
 * is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import com.selsabex.ui.purchaseHistory.listeners.ReceiptActivityListener;
import com.selsabex.ui.view.receipt.OrderSummaryView;

public class ReceiptBinding4 extends ReceiptBinding3 {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 becomes rootLayout, and slot 1, the ImageButton, has no id entry, so mapBindings
        // finds it by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 2);
        sViewsWithIds.put(ResourceIds.toolbarTitle, 3);
        sViewsWithIds.put(ResourceIds.orderSummaryView, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Created on the first pass that sees a listener and reused afterwards; it holds only the most
     * recent listener.
     */
    public CloseClickListener closeClickListener;
    public long dirtyFlags = -1L;

    public ReceiptBinding4(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, sViewsWithIds));
    }

    public ReceiptBinding4(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (OrderSummaryView) bindings[4]
                , (Toolbar) bindings[2]
                , (TextView) bindings[3]);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching state; a value of the wrong type for id 32
        // fails the cast.
        if (32 == variableId) {
            setListener((ReceiptActivityListener) variable);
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
    public void setListener(ReceiptActivityListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Set before the rebind request so the scheduled pass sees this change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReceiptActivityListener Listener = this.listener;
        // Stays null when no listener is stored, which makes the pass below remove the button's
        // click listener.
        CloseClickListener androidViewViewOnClickListenerCom = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (Listener != null) {
                // Reuses the cached instance and points it at the current listener; because
                // Listener is non-null here, withListener returns that same instance.
                androidViewViewOnClickListenerCom = (closeClickListener == null) ? (closeClickListener = new CloseClickListener()) : closeClickListener;
                androidViewViewOnClickListenerCom = androidViewViewOnClickListenerCom.withListener(Listener);
            }
        }
        // Example: right after construction the flags are 2 and no listener is stored, so the
        // button gets null; after setListener(l) the flags are 1 and the cached CloseClickListener
        // carrying l is attached.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(androidViewViewOnClickListenerCom);
        }
    }

    public static class CloseClickListener implements View.OnClickListener {
        public ReceiptActivityListener listener;

        public CloseClickListener withListener(ReceiptActivityListener listener) {
            this.listener = listener;
            // Returns null for a null listener so the caller attaches no click handler; otherwise
            // returns itself for chaining.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only when installed through withListener with a non-null listener, so the
            // field is set when a click arrives.
            this.listener.onCloseClick(view);
        }
    }
}
