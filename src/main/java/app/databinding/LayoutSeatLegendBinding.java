/*
 * Binding for a layout whose root and badge text are mapped but never filled from data. The root
 * goes into slot 0 by its tag, and the badge text into slot 1 by its id. The constructor stores
 * the badge text, clears the root's tag and requests a first pass. Because no variable or field is
 * observed, every pass only resets the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.R;

/**
 * One badge of the seat-change screen's legend (layout_seat_legend): its text. Nothing is bound,
 * so executeBindings() only clears the flags.
 */
public class LayoutSeatLegendBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The badge text has an id but no binding expression, so it is located by this id-to-slot
        // entry.
        sViewsWithIds.put(R.id.badgeText, 1);
    }

    @NonNull
    public final TextView badgeText;

    /**
     * Starts at -1 so a new binding reports pending work even before invalidateAll().
     */
    public long dirtyFlags = -1L;

    public LayoutSeatLegendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the badge text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutSeatLegendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A badge text missing from the layout would leave slot 1 null here.
        this.badgeText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; setting it schedules a pass that just clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taken under the same lock as invalidateAll(), so a concurrent invalidate either
            // lands before this reset or schedules another pass.
            dirtyFlags = 0L;
        }
    }
}
