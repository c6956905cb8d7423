/*
 * Binding for a scrolling refund information screen whose middle linear layout holds three
 * includes of the same item layout. The constructor wires the three included bindings into the
 * base class and registers each one as contained, and every lifecycle call fans out to them.
 * invalidateAll invalidates all three, hasPendingBindings asks them when this binding is clean,
 * and executeBindings runs each one. Field changes from the includes set their own dirty bits,
 * while bit 8 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;
import app.res.StringIds;

public class RefundInfoScreenBinding extends ScrollFormBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public long mDirtyFlags = -1;

    static {
        // There are seven slots: 0 and 1 are the two linear layouts, 2 to 4 the included rows, and
        // 5 and 6 the scroll view and button found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // All three includes sit inside the view at slot 1 and use the same layout name and id, so
        // they differ only by slot index.
        includedLayouts.setIncludes(1, new String[]{"item_refund_info", "item_refund_info", "item_refund_info"}, new int[]{2, 3, 4}, new int[]{StringIds.item_refund_info, StringIds.item_refund_info, StringIds.item_refund_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.refundInfoScroll, 5);
        sparseIntArray.put(ResourceIds.refundInfoButton, 6);
    }

    public RefundInfoScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public RefundInfoScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor is told of three local fields and receives the includes as slots 2,
        // 4, 3 in that order, not in index order.
        super(dataBindingComponent, view, 3, (Button) bindings[6], (ScrollView) bindings[5], (IncludedLayoutBinding) bindings[2], (IncludedLayoutBinding) bindings[4], (IncludedLayoutBinding) bindings[3]);
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        setContainedBinding(this.sectionOne);
        setContainedBinding(this.sectionThree);
        setContainedBinding(this.sectionTwo);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onThirdRefundInfoChanged(IncludedLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onSecondRefundInfoChanged(IncludedLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFirstRefundInfoChanged(IncludedLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits of its own, this binding still counts as pending if any include has
        // pending work, so a change inside one row keeps the whole screen pending.
        if (this.sectionOne.hasPendingBindings() || this.sectionTwo.hasPendingBindings() || this.sectionThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit and sits above the three per-include bits 1, 2 and 4.
            this.mDirtyFlags = 8;
        }
        this.sectionOne.invalidateAll();
        this.sectionTwo.invalidateAll();
        this.sectionThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to bit 1, 1 to bit 2 and 2 to bit 4, and only field id 0 counts. Any
        // local field above 2 returns false, meaning the change is not handled.
        if (localFieldId == 0) {
            return onFirstRefundInfoChanged((IncludedLayoutBinding) object, fieldId);
        } else if (localFieldId == 1) {
            return onSecondRefundInfoChanged((IncludedLayoutBinding) object, fieldId);
        } else if (localFieldId != 2) {
            return false;
        } else {
            return onThirdRefundInfoChanged((IncludedLayoutBinding) object, fieldId);
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This layout binds no expressions of its own, so after the flags are cleared only the
            // includes are run, each through executeBindingsOn in turn.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.sectionOne);
        executeBindingsOn(this.sectionTwo);
        executeBindingsOn(this.sectionThree);
    }
}
