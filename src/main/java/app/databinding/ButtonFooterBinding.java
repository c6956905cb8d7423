/*
 * Binds a footer row made of a title, two buttons and an icon to the view fields declared by
 * ButtonRowBinding, inside a FrameLayout root. The only bound work is styling. invalidateAll
 * raises dirty bit 0x1 and requestRebind schedules a pass. executeBindings then consumes that bit
 * and hands fixed font names to FontHelper.setFont for the two buttons and the title. No variables
 * or observable fields are accepted, so after the first pass nothing rebinds until invalidateAll
 * runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;
import app.font.FontHelper;

public class ButtonFooterBinding extends ButtonRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static{
        // Only the icon is found by resource id, into slot 4. Slots 1 to 3 come from views tagged
        // for binding, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.buttonRowIcon, 4);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ButtonFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array, one slot more than the highest index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ButtonFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
        );
        // Tags are cleared only on the tag-found views; the icon, found by id, keeps its tag.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll stores 0x1, so the first pass sees 0x1 & 0x1
        // nonzero and applies the fonts. A later pass with flags at 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {

            FontHelper.setFont(this.primaryButton, "FuturaStd-Heavy");
            FontHelper.setFont(this.secondaryButton, "FuturaStd-Heavy");
            FontHelper.setFont(this.titleText, "FuturaStd-Book");
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
