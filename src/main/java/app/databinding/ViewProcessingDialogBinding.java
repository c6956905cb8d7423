/*
 * Wraps the processing dialog's inflated view: mapBindings fills a two-slot array, and the
 * constructor casts the root and progress bar out of it, retags the root and calls invalidateAll.
 * Since nothing is bound, the dirty flag only goes from 1 to 0, and hasPendingBindings reports
 * whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.R;

/**
 * The processing dialog: a progress bar in its root layout. No variables are bound, so each pass
 * only clears the dirty flags.
 */
public class ViewProcessingDialogBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, is found by its layout tag; the progress bar by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.processingProgress, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar processingProgress;
    public long mDirtyFlags = -1L;

    public ViewProcessingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: slot 0 for the root and slot 1 for the one id registered above,
        // so adding a view with an id means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewProcessingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, which is why onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.processingProgress = (ProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id is refused and the caller learns that nothing was set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
