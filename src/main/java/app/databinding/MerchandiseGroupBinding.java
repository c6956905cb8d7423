/*
 * Shows a MerchandiseGroup in a small layout. The title text is visible only when the group has a
 * description, and the price text shows the group's file label and is visible only when the group
 * has a file URI. Setting the group raises bit 0x1 and schedules a rebind, and executeBindings
 * reads the three getters once, then applies visibility and text. invalidateAll sets bit 0x2,
 * which also passes the 0x3 mask. As a result, the first pass after construction runs the same
 * reads and makes both views GONE while no group is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ResourceIds;

import com.selsabex.data.model.MerchandiseGroup;
import com.selsabex.ui.merchandise.MerchandiseContainerView;

public class MerchandiseGroupBinding extends MerchandiseItemBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id. Slots 0 to 2 are the root and the two text views, located
        // by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.merchandiseGroupHeader, 3);
        sViewsWithIds.put(ResourceIds.merchandiseGroupImage, 4);
        sViewsWithIds.put(ResourceIds.merchandiseGroupContainer, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public MerchandiseGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 root, 1 title text, 2 price text, 3 the ConstraintLayout, 4 the image and 5 the
     * container view. The casts throw ClassCastException if the layout disagrees.
     */
    public MerchandiseGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MerchandiseContainerView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the variable id for merchandiseGroup; any other id is refused with false, and a
        // value of another type fails the cast.
        if (40 == variableId) {
            setMerchandiseGroup((MerchandiseGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setMerchandiseGroup(@Nullable MerchandiseGroup merchandiseGroup) {
        // The field is written before the dirty bit is raised, so the pass that follows reads the
        // new group.
        this.merchandiseGroup = merchandiseGroup;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: 0x2 | 0x1 gives 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a group set during this pass raises fresh
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String merchandiseGroupFileLabel = null;
        boolean merchandiseGroupDescriptionNull = false;
        int merchandiseGroupDescriptionTextViewVISIBLEGONE = 0;
        // Read once into a local so all three getters come from the same group even if
        // setMerchandiseGroup runs meanwhile.
        MerchandiseGroup merchandiseGroup = this.merchandiseGroup;
        java.lang.String merchandiseGroupDescription = null;
        java.lang.String merchandiseGroupFileUri = null;
        boolean merchandiseGroupFileUriNull = false;
        int priceTextViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null group all three values stay null, so both visibility tests below yield
            // GONE.
            if (merchandiseGroup != null) {
                // read merchandiseGroup.description
                merchandiseGroupDescription = merchandiseGroup.getDescription();
                // read merchandiseGroup.fileUri
                merchandiseGroupFileUri = merchandiseGroup.getFileUri();
                // read merchandiseGroup.fileLabel
                merchandiseGroupFileLabel = merchandiseGroup.getFileLabel();
            }

            // read merchandiseGroup.description == null
            merchandiseGroupDescriptionNull = (merchandiseGroupDescription) == (null);
            // read merchandiseGroup.fileUri == null
            merchandiseGroupFileUriNull = (merchandiseGroupFileUri) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(merchandiseGroupDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(merchandiseGroupFileUriNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read merchandiseGroup.description == null) ? View.GONE : View.VISIBLE
                merchandiseGroupDescriptionTextViewVISIBLEGONE = ((merchandiseGroupDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read merchandiseGroup.fileUri == null) ? View.GONE : View.VISIBLE
                priceTextViewVISIBLEGONE = ((merchandiseGroupFileUriNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a description of "Shirts", a null file URI and a file label of "Guide" give a
        // visible title, plus a price text that holds "Guide" but is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The title's visibility depends on the description, while its text is not bound in
            // this class.
            this.titleText.setVisibility(merchandiseGroupDescriptionTextViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.priceText, merchandiseGroupFileLabel);
            this.priceText.setVisibility(priceTextViewVISIBLEGONE);
        }
    }
}
