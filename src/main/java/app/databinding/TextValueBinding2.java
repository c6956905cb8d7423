/*
 * Binds a layout whose root is a single TextView to one String variable. setValue, or setVariable
 * with id 68, stores the text, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings writes the text when either bit is set but applies the font only when
 * bit 0x2 is set, so changing the value alone leaves the font as it was.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.font.FontHelper;

public class TextValueBinding2 extends TextValueBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped. The single slot holds the root, which is itself showtimeText.
        sViewsWithIds = null;
    }

    public TextValueBinding2(DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    public TextValueBinding2(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // bindings[0] is both the root and showtimeText, so clearing its tag below clears the root's
        // too.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        this.showtimeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings both writes the text, null if setValue was not
        // yet called, and applies the font.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
        public void setValue(String value) {
            this.value = value;
            synchronized(this) {
                // OR keeps a pending 0x2, so a setValue right after construction still lets the
                // first pass set the font.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(68);
            super.requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = this.value;

        // Example: after a setValue the flags are 0x1, which passes this mask but not the 0x2 test
        // below, so only the text changes.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.showtimeText, value);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            FontHelper.setFont(this.showtimeText, "FuturaStd-Medium");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
