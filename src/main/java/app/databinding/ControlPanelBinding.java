/*
 * Binds a panel layout that takes no variables. The constructor maps fourteen view slots into the
 * base class's fields, and the only binding work is setting typefaces on six text views.
 * invalidateAll sets the single dirty bit, so the fonts are applied on the first pass after
 * construction and again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;
import app.font.FontHelper;

public class ControlPanelBinding extends PassengerCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 7 to 13 come from these ids; slots 0 to 6 are the tagged views whose tags the
        // constructor clears.
        viewsWithIds.put(ResourceIds.controlPanelLayout, 7);
        viewsWithIds.put(ResourceIds.controlPanelFrame, 8);
        viewsWithIds.put(ResourceIds.controlPanelFirstImage, 9);
        viewsWithIds.put(ResourceIds.controlPanelSecondImage, 10);
        viewsWithIds.put(ResourceIds.controlPanelFirstButton, 11);
        viewsWithIds.put(ResourceIds.controlPanelSecondButton, 12);
        viewsWithIds.put(ResourceIds.controlPanelButtonLayout, 13);
    }
    public long dirtyFlags = -1L;

    public ControlPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public ControlPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; a view of a
        // different type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageButton) bindings[11],
                (ImageButton) bindings[12], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[6], (LinearLayout) bindings[13], (TextView) bindings[4],
                (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[2],
                (TextView) bindings[1], (FrameLayout) bindings[0],
                (LinearLayout) bindings[7], (FrameLayout) bindings[8]);
        // The tags were only needed to locate these views; clearing them leaves each view's tag
        // empty.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.seatText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.footnoteText.setTag(null);
        this.leftFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0x1 is only set by invalidateAll. Example: construction sets 0x1, this pass applies
        // the typefaces and clears the field to 0, and later passes skip. Name, status and
        // subtitle get the bold face; price, seat and footnote get the book face.
        if ((dirtyFlags & 0x1L) != 0) {
            FontHelper.setTypeface(this.nameText, "FuturaStd-Bold");
            FontHelper.setTypeface(this.priceText, "FuturaStd-Book");
            FontHelper.setTypeface(this.seatText, "FuturaStd-Book");
            FontHelper.setTypeface(this.statusText, "FuturaStd-Bold");
            FontHelper.setTypeface(this.subtitleText, "FuturaStd-Bold");
            FontHelper.setTypeface(this.footnoteText, "FuturaStd-Book");
        }
    }
}
