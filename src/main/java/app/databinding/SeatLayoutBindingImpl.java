/*
 * Maps the seat map layout into an eighteen-slot array, hands seventeen of the views to a
 * superclass constructor and keeps the root linear layout itself. Views are passed in the
 * superclass parameter order, which differs from slot order, so each index in the constructor must
 * match the slot given in sViewsWithIds. The bind pass that invalidateAll() schedules leaves every
 * view as the layout made it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import com.selsabex.ui.view.seatlayout.photoview.PhotoView;

/**
 * Binding for the seat map layout: a root LinearLayout plus seventeen views found by id. It has no
 * variables, so executeBindings() only clears flags.
 */
public class SeatLayoutBindingImpl extends SeatLayoutBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one slot from 1 to 17, and slot 0 is left for the root. Changing a
        // number here needs the same change to the matching index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.seat_map_header, 1);
        sViewsWithIds.put(ResourceIds.seat_map_header_button, 2);
        sViewsWithIds.put(ResourceIds.seat_map_header_image, 3);
        sViewsWithIds.put(ResourceIds.seat_map_header_text, 4);
        sViewsWithIds.put(ResourceIds.seat_map_action_container, 5);
        sViewsWithIds.put(ResourceIds.seat_map_action_button, 6);
        sViewsWithIds.put(ResourceIds.seat_map_action_image, 7);
        sViewsWithIds.put(ResourceIds.seat_map_info, 8);
        sViewsWithIds.put(ResourceIds.seat_map_info_title, 9);
        sViewsWithIds.put(ResourceIds.seat_map_info_subtitle, 10);
        sViewsWithIds.put(ResourceIds.seat_map_container, 11);
        sViewsWithIds.put(ResourceIds.seat_map_ripple, 12);
        sViewsWithIds.put(ResourceIds.seat_map_photo, 13);
        sViewsWithIds.put(ResourceIds.seat_map_tooltip_layout, 14);
        sViewsWithIds.put(ResourceIds.seat_map_overlay, 15);
        sViewsWithIds.put(ResourceIds.seat_map_overlay_button, 16);
        sViewsWithIds.put(ResourceIds.seat_map_footer, 17);
    }
    // views
    public final LinearLayout rootLayout;

    public SeatLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root in slot 0 plus the seventeen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SeatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, the first argument is slot 8 (the seat_map_info view)
        // and the last is slot 15 (the seat_map_overlay frame layout). Each cast must fit the view
        // type the layout gives that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (PhotoView) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.selsabex.ui.view.seatlayout.RippleView) bindings[12]
            , (com.selsabex.ui.view.seatlayout.tooltip.ToolTipRelativeLayout) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, because every other view was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending pass, so hasPendingBindings() is true until the next
                // executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so any id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int propertyId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
