/*
 * Binds a screen of forty-four slots and embeds a dash_filter_divider layout as a nested
 * DividerBinding. mapBindings fills the array from the INCLUDES and id tables. The second
 * constructor then passes forty-two slots to BookingLayoutBinding, keeps the root and the nested
 * binding itself, and marks everything dirty. The nested binding follows the parent through every
 * step: invalidateAll, hasPendingBindings and executeBindings each forward to it after handling
 * the parent's own dirtyFlags, which are guarded by the instance lock. No variables are declared,
 * so a pass writes nothing to the parent's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.selsabex.ui.view.QuantityModifierView;
import com.selsabex.ui.view.queue.AlamoQueueView;
import com.selsabex.ui.view.seatlayout.RippleView;
import com.selsabex.ui.view.seatlayout.photoview.PhotoView;
import com.selsabex.ui.view.seatlayout.tooltip.ToolTipRelativeLayout;

public class FilterScreenBinding extends BookingLayoutBinding {

    /**
     * Sized 44 to match the bindings array; only slot 1 gets an include registered below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(44);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 1 contains one include named dash_filter_divider whose
        // binding mapBindings stores in slot 2; the last array gives the layout id it is bound
        // from.
        INCLUDES.setIncludes(
                1, new String[]{"dash_filter_divider"}, new int[]{2}, new int[]{LayoutIds.dash_filter_divider});
        // Ids map to slots 3 through 43; slots 0, 1 and 2 have no entry because they are the root,
        // the include's parent view and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.filterValuesRecyclerView, 3);
        sViewsWithIds.put(ResourceIds.filterScrollStartImage, 4);
        sViewsWithIds.put(ResourceIds.filterRecyclerView, 5);
        sViewsWithIds.put(ResourceIds.filterScrollEndImage, 6);
        sViewsWithIds.put(ResourceIds.filterOptionsRecyclerView, 7);
        sViewsWithIds.put(ResourceIds.seatLegendContainer, 8);
        sViewsWithIds.put(ResourceIds.seatLegendRecyclerView, 9);
        sViewsWithIds.put(ResourceIds.seatMapContainer, 10);
        sViewsWithIds.put(ResourceIds.seatMapPhotoView, 11);
        sViewsWithIds.put(ResourceIds.zoomFrame, 12);
        sViewsWithIds.put(ResourceIds.zoomImage, 13);
        sViewsWithIds.put(ResourceIds.overlayFrame, 14);
        sViewsWithIds.put(ResourceIds.overlayImage, 15);
        sViewsWithIds.put(ResourceIds.seatRippleView, 16);
        sViewsWithIds.put(ResourceIds.headerContainer, 17);
        sViewsWithIds.put(ResourceIds.headerCenterFrame, 18);
        sViewsWithIds.put(ResourceIds.headerEndFrame, 19);
        sViewsWithIds.put(ResourceIds.headerStartFrame, 20);
        sViewsWithIds.put(ResourceIds.headerTextContainer, 21);
        sViewsWithIds.put(ResourceIds.ticketQuantityModifier, 22);
        sViewsWithIds.put(ResourceIds.ticketSummaryContainer, 23);
        sViewsWithIds.put(ResourceIds.ticketCountLabel, 24);
        sViewsWithIds.put(ResourceIds.ticketPriceContainer, 25);
        sViewsWithIds.put(ResourceIds.ticketCountValue, 26);
        sViewsWithIds.put(ResourceIds.headerTitleText, 27);
        sViewsWithIds.put(ResourceIds.ticketPriceLabel, 28);
        sViewsWithIds.put(ResourceIds.ticketPriceValue, 29);
        sViewsWithIds.put(ResourceIds.ticketSummaryButton, 30);
        sViewsWithIds.put(ResourceIds.seatInfoIcon, 31);
        sViewsWithIds.put(ResourceIds.seatMessageContainer, 32);
        sViewsWithIds.put(ResourceIds.seatMessageText, 33);
        sViewsWithIds.put(ResourceIds.seatInfoContainer, 34);
        sViewsWithIds.put(ResourceIds.seatToolTipLayout, 35);
        sViewsWithIds.put(ResourceIds.bottomSheetFrame, 36);
        sViewsWithIds.put(ResourceIds.bottomShadow, 37);
        sViewsWithIds.put(ResourceIds.seatMapPrimaryButton, 38);
        sViewsWithIds.put(ResourceIds.seatSelectionBar, 39);
        sViewsWithIds.put(ResourceIds.seatSelectionIcon, 40);
        sViewsWithIds.put(ResourceIds.seatSelectionText, 41);
        sViewsWithIds.put(ResourceIds.seatSelectionButton, 42);
        sViewsWithIds.put(ResourceIds.seatQueueView, 43);
    }

    /**
     * All bits set until the constructor's invalidateAll writes 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Binding of the embedded divider layout; the parent keeps it in step with its own
     * invalidation and binding passes but sets no variables on it.
     */
    public final DividerBinding dashFilterDividerBinding;

    public FilterScreenBinding(DataBindingComponent component, View root) {
        // 44 covers slots 0 to 43, the highest slot in the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 44, INCLUDES, sViewsWithIds));
    }

    public FilterScreenBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Every slot except 0 and 2 goes to BookingLayoutBinding in its parameter order, so each
        // cast must stay aligned with the matching parameter.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[17]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[15]
                , (View) bindings[37]
                , (FrameLayout) bindings[18]
                , (FrameLayout) bindings[19]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[21]
                , (AppCompatTextView) bindings[27]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[3]
                , (PhotoView) bindings[11]
                , (Button) bindings[38]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[39]
                , (ImageView) bindings[40]
                , (Button) bindings[42]
                , (TextView) bindings[41]
                , (ImageView) bindings[31]
                , (LinearLayout) bindings[34]
                , (RippleView) bindings[16]
                , (RecyclerView) bindings[9]
                , (LinearLayout) bindings[8]
                , (ToolTipRelativeLayout) bindings[35]
                , (LinearLayout) bindings[32]
                , (TextView) bindings[33]
                , (AlamoQueueView) bindings[43]
                , (LinearLayout) bindings[23]
                , (Button) bindings[30]
                , (LinearLayout) bindings[25]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[26]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (QuantityModifierView) bindings[22]
                , (FrameLayout) bindings[36]
                , (ImageView) bindings[13]
                , (FrameLayout) bindings[12]);
        this.summaryRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a binding object rather than a view, as set up by the INCLUDES entry; the
        // cast throws ClassCastException if the include yields another binding type.
        this.dashFilterDividerBinding = (DividerBinding) bindings[2];
        // Registers the divider as a child of this binding, so its rebind requests are routed
        // through this parent instead of being scheduled on their own.
        setContainedBinding(this.dashFilterDividerBinding);
        setRootTag(root);
        // Must follow the assignment of dashFilterDividerBinding, because invalidateAll calls into
        // it and would hit a null field if run earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the child before requesting the parent's rebind, so the single pass that
        // follows also refreshes the divider.
        dashFilterDividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the divider has work, even when the parent's own
        // flags are already zero.
        if (dashFilterDividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so binding a variable by id on this screen returns false and
        // changes nothing.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the divider's pending bindings as part of this pass; the parent has nothing of its
        // own to write.
        executeBindingsOn(dashFilterDividerBinding);
    }

}
