/*
 * Concrete binding for a card layout: it maps ten views at construction, hands nine to the
 * superclass and keeps the root. On its binding pass it sets one bold font on the three text
 * views. invalidateAll sets bit 1 of mDirtyFlags, and executeBindings takes and clears the mask
 * under the lock before acting on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.font.FontHelper;
import app.res.ResourceIds;

public class PromoCardBindingImpl extends MemberCardBinding {
    
    public static final IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    
    // views
    public final RelativeLayout cardLayout;
    
    /**
     * Every bit is set at the start, so a pending rebind is reported before invalidateAll sets bit
     * 1.
     */
    public long mDirtyFlags = -1;
    
    static {
        // Slots 1 to 3 have no id entry, so mapBindings fills them from layout tags; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.button_layout, 4);
        sViewsWithIds.put(ResourceIds.edit_button, 5);
        sViewsWithIds.put(ResourceIds.offer_image, 6);
        sViewsWithIds.put(ResourceIds.remove_button, 7);
        sViewsWithIds.put(ResourceIds.remove_image, 8);
        sViewsWithIds.put(ResourceIds.spacer, 9);
    }
    
    public PromoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    public PromoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (CardView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.cardLayout = (RelativeLayout) bindings[0];
        this.cardLayout.setTag(null);
        // These views carried tags only for mapping, so the tags are cleared once the views are
        // held.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        long bindingFlags;
        synchronized (this) {
            // Clearing in the same locked step keeps an invalidateAll that arrives during the pass
            // for the next one.
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after the constructor the mask is 1, and 1 & 1 is nonzero, so all three fonts
        // are set; a later pass with mask 0 does nothing.
        if ((bindingFlags & 1L) != 0L) {
            FontHelper.setFont(this.titleText, "FuturaStd-Bold");
            FontHelper.setFont(this.subtitleText, "FuturaStd-Bold");
            FontHelper.setFont(this.detailText, "FuturaStd-Bold");
        }
    }
}
