/*
 * Connects a toolbar layout with left, center and right sections to ToolbarLayoutBindingBase,
 * without data expressions. mapBindings fills ten slots: the root is found by tag at 0 and nine
 * views by id at 1 to 9. The array constructor casts each slot into the base class, and the dirty
 * flag only records whether the constructor's scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

/**
 * The only state beyond the base-class views is the dirty flag, set to 0x1 by invalidateAll and
 * cleared by executeBindings.
 */
public class ToolbarLayoutBinding extends ToolbarLayoutBindingBase {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the array constructor, and two id names differ from the
     * fields they fill. toolbarTitle at 3 becomes label and toolbarIcon at 7 becomes icon, while
     * titleText at 9 becomes titleText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.backButton, 2);
        sViewsWithIds.put(ResourceIds.toolbarTitle, 3);
        sViewsWithIds.put(ResourceIds.rightLayout, 4);
        sViewsWithIds.put(ResourceIds.leftLayout, 5);
        sViewsWithIds.put(ResourceIds.centerLayout, 6);
        sViewsWithIds.put(ResourceIds.toolbarIcon, 7);
        sViewsWithIds.put(ResourceIds.subtitleText, 8);
        sViewsWithIds.put(ResourceIds.titleText, 9);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only view found by tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a rebind only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
