/*
 * Binds a detail row layout through four binding slots and controls one thing: whether secondText
 * shows. The root LinearLayout and three text views are found by mapBindings, and the three texts
 * go to the base class. executeBindings turns the base's mFlag into VISIBLE or GONE for secondText
 * when a refresh is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class DetailRowBinding extends ThreeTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by view id; slots 0 and 1 are filled without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.thirdText, 2);
        sViewsWithIds.put(ResourceIds.firstText, 3);
    }

    public final LinearLayout contentLayout;

    public long mDirtyFlags = -1L;

    public DetailRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    public DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order: slot 3 first, then 1, then 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask executeBindings checks, so the next pass refreshes
            // secondText.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean flagValue = mFlag;

        int visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null mFlag unboxes to false. Example: true makes secondText VISIBLE; false or null
            // makes it GONE.
            boolean value = ViewDataBinding.safeUnbox(flagValue);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= value ? 0x8L : 0x4L;
            }
            visibility = value ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.secondText.setVisibility(visibility);
        }
    }
}
