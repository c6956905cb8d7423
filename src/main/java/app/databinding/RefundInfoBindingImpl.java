/*
 * Binds a refund information screen: a content layout, close and continue image buttons, an action
 * button, and a footer layout holding three included item_refund_info bindings. Two inputs drive
 * it, each followed by a rebind request. setClickHandler (id 8) raises bit 0x10, and
 * setAllowRefund (id 53) raises bit 0x8. invalidateAll raises 0x20 and also invalidates the three
 * included bindings. executeBindings turns allowRefund into the visibility of the two image
 * buttons and wraps the click handler in reusable listener objects for the buttons. Finally it
 * runs pending bindings on each included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.refundInfo.RefundInfoClickHandler;

import app.res.LayoutIds;
import app.res.ResourceIds;

public class RefundInfoBindingImpl extends RefundInfoBinding {

    /**
     * Eleven slots, the same count passed to mapBindings below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static{
        // the three included item layouts go into the layout at binding index 3
        String[] includeLayouts = {"item_refund_info", "item_refund_info", "item_refund_info"};
        // Slots 5, 6 and 7 receive the included bindings, each inflated from the item_refund_info
        // layout.
        int[] includeIds = new int[]{5, 6, 7};
        int[] includeViews = new int[]{LayoutIds.item_refund_info, LayoutIds.item_refund_info, LayoutIds.item_refund_info};
        // Index 3 is the footer layout, so the three includes are looked up inside it.
        sIncludes.setIncludes(3, includeLayouts, includeIds, includeViews);
        sViewsWithIds = new SparseIntArray();
        // The toolbar, its title and the scroll view are found by id, in slots 8, 9 and 10.
        sViewsWithIds.put(ResourceIds.refundInfoToolbar, 8);
        sViewsWithIds.put(ResourceIds.refundInfoToolbarTitle, 9);
        sViewsWithIds.put(ResourceIds.refundInfoScrollView, 10);
    }
    // listeners
    public CloseClickListener closeListener;
    /**
     * Both listener fields start null and are created lazily in executeBindings. They are then
     * reused across passes, with only their handler swapped.
     */
    public ContinueClickListener continueListener;
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton continueButton;
    @NonNull
    public final LinearLayout footerLayout;

    public RefundInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RefundInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[4]
                , (ScrollView) bindings[10]
                , (IncludedLayoutBinding) bindings[5]
                , (IncludedLayoutBinding) bindings[7]
                , (IncludedLayoutBinding) bindings[6]
                , (Toolbar) bindings[8]
                , (TextView) bindings[9]
        );
        this.actionButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.continueButton = (ImageButton) bindings[2];
        this.continueButton.setTag(null);
        this.footerLayout = (LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(firstItem);
        setContainedBinding(secondItem);
        setContainedBinding(thirdItem);
        setRootTag(root);
        // Sets bit 0x20, which lies inside both the 0x28 and 0x30 masks, so the first pass binds
        // both visibility and listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere counts: this binding's own flags are checked first, then each
        // included binding in turn.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated before this binding schedules its own pass.
        firstItem.invalidateAll();
        thirdItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 takes the click handler and id 53 takes the refund flag; any other id returns
        // false.
        if (8 == variableId) {
            setClickHandler((RefundInfoClickHandler) variable);
        } else if (53 == variableId) {
            setAllowRefund((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one change method that raises its own bit: 0 to 0x1, 1 to
        // 0x2, 2 to 0x4. Within those methods only fieldId 0 counts as a change; other field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoClose((IncludedLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInfoBody((IncludedLayoutBinding) object, fieldId);
            case 2 :
                return onChangeInfoContinue((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoContinue(IncludedLayoutBinding InfoContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoClose(IncludedLayoutBinding InfoClose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoBody(IncludedLayoutBinding InfoBody, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable RefundInfoClickHandler clickHandler) {
        // Stored before bit 0x10 is raised, so the next pass reads the new handler.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAllowRefund(@Nullable Boolean allowRefund) {
        // Stored before bit 0x8 is raised. A null value is accepted and later unboxes to false.
        this.mAllowRefund = allowRefund;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so setters called during the pass raise
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerAndroidViewViewOnClickListenerCloseClickListener2 = null;
        int allowRefundViewGONEViewVISIBLE2 = 0;
        android.view.View.OnClickListener clickHandlerAndroidViewViewOnClickListenerContinueClickListener1 = null;
        int allowRefundViewGONEViewVISIBLE1 = 0;
        boolean allowRefundViewGONE4 = false;
        boolean allowRefundViewGONE2 = false;
        boolean allowRefundJavaLangBooleanFalse5 = false;

        Boolean allowRefund = this.mAllowRefund;
        RefundInfoClickHandler clickHandler = this.mClickHandler;

        // Mask 0x28 combines the invalidateAll bit 0x20 with the setAllowRefund bit 0x8.
        if ((dirtyFlags & 0x28L) != 0) {







                    // A null allowRefund unboxes to false.
                    allowRefundJavaLangBooleanFalse5 = ViewDataBinding.safeUnbox(allowRefund);
        if((dirtyFlags & 0x28L) != 0) {
            if(allowRefundJavaLangBooleanFalse5) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
            }
        }

                allowRefundViewGONE4 = allowRefundJavaLangBooleanFalse5;
                    allowRefundViewGONE2 = allowRefundViewGONE4;
                    // Example: allowRefund TRUE gives continueButton GONE and closeButton VISIBLE.
                    // Null or FALSE gives continueButton VISIBLE and closeButton GONE.
                    allowRefundViewGONEViewVISIBLE1 = allowRefundViewGONE4 ? View.GONE : View.VISIBLE;
                    allowRefundViewGONEViewVISIBLE2 = allowRefundViewGONE2 ? View.VISIBLE : View.GONE;
            }

        // Mask 0x30 combines invalidateAll's 0x20 with setClickHandler's 0x10. With a null handler
        // both listener locals stay null, so the buttons below lose their listeners.
        if ((dirtyFlags & 0x30L) != 0) {


                // read clickHandler::onCloseClicked
                clickHandlerAndroidViewViewOnClickListenerCloseClickListener2 = (((clickHandler) == (null)) ? (null) : ((
        this.closeListener == null?
          (this.closeListener = new CloseClickListener())
        :this.closeListener).setHandler(clickHandler)));
                if (clickHandler != null) {
                        if (continueListener == null) {
                            continueListener = new ContinueClickListener();
                        }
                        // read clickHandler::onContinueClicked
                        clickHandlerAndroidViewViewOnClickListenerContinueClickListener1 = continueListener.setHandler(clickHandler);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // actionButton gets the continue listener; closeButton and continueButton both get the
            // close listener.
            this.actionButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerContinueClickListener1);
            this.closeButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerCloseClickListener2);
            this.continueButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerCloseClickListener2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.closeButton.setVisibility(allowRefundViewGONEViewVISIBLE2);
            this.continueButton.setVisibility(allowRefundViewGONEViewVISIBLE1);
        }
        // Included bindings run on every pass, whatever dirty bits were set, after this binding's
        // own views.
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.thirdItem);
        ViewDataBinding.executeBindingsOn(this.secondItem);
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public RefundInfoClickHandler handler;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public CloseClickListener setHandler(RefundInfoClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler is read at click time, so a later setHandler changes what this existing
            // listener calls.
            this.handler.onCloseClicked(arg0);
        }
    }
    public static class ContinueClickListener implements android.view.View.OnClickListener{
        public RefundInfoClickHandler handler;
        public ContinueClickListener setHandler(RefundInfoClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onContinueClicked(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
