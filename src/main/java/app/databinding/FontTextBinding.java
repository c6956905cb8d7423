/*
 * Binds a layout with a root LinearLayout and two text views, and its only work is to give both
 * texts the font named in executeBindings. It declares no variables and observes no fields, so
 * setVariable and onFieldChange always return false, and invalidateAll is the only thing that sets
 * a dirty bit. The constructor calls invalidateAll, so the font is applied in the first binding
 * pass after creation and again after every later full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;

public class FontTextBinding extends SingleTextBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;

    public final LinearLayout rootLayout;
    public final TextView titleText;
    /**
     * The starting value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public FontTextBinding(DataBindingComponent bindingComponent, View root) {
        // With null includes and viewIdMap, mapBindings finds all three views by their binding
        // tags and fills slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public FontTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the inherited textView, while slots 0 and 1 are kept in this class.
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // The bits are copied and cleared under the lock, so a bit set during the pass
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            FontHelper.applyFont(this.titleText, "FuturaStd-Medium");
            FontHelper.applyFont(this.textView, "FuturaStd-Medium");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
