/*
 * Binds a header made of a LinearLayout and a label, both found by binding tags because no ids are
 * mapped. It declares no variables. On a full rebind, which the constructor requests, it sets
 * header padding on the root and a bold font on the label. Later passes change nothing unless
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;
import com.selsabex.R;
import app.util.ViewUtils;

public class TwoViewBinding extends EmptyBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView labelText;

    public TwoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TwoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // EmptyBindingBase stores no views, so both views are cast and kept in this class.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Padding comes from header_padding_horizontal and header_padding_vertical. getDimension
        // returns pixels as a float for the current density.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setViewPadding(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.header_padding_horizontal), this.rootLayout.getResources().getDimension(R.dimen.header_padding_vertical));
            FontHelper.setFont(this.labelText, "FuturaStd-Bold");
        }
    }
    @Override
    public void invalidateAll() {
            synchronized (this) {
                // 0x1 is the only bit and means a full rebind.
                mDirtyFlags = 0x1L;
            }
        requestRebind();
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
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
            return false;
    }
}
