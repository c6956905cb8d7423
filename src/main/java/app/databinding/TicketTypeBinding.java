/*
 * Binds a ticket type row. Seven child views go to the inherited fields and the RelativeLayout
 * root is kept here. No variables are declared and executeBindings only clears the flags, so the
 * binding supplies typed view references for callers to work with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.R;

import com.selsabex.ui.view.TicketTypeView;

public class TicketTypeBinding extends TicketTypeBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All seven children have ids and take slots 1–7. Slot 0, the root, is found by its
        // binding tag.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.ticket_type_view, 2);
        sViewsWithIds.put(R.id.primary_button, 3);
        sViewsWithIds.put(R.id.ticket_layout, 4);
        sViewsWithIds.put(R.id.ticket_icon, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.secondary_button, 7);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public TicketTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TicketTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass signature, not the slots. For example, primary_button (slot
        // 3) becomes submitButton, ticket_type_view (slot 2) becomes editTicketContainer, and
        // title_text (slot 1) becomes ticketTypeText.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TicketTypeView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are bound; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
            // 0x2 marks the full rebind here. Its only effect is to make hasPendingBindings true
            // until the next pass.
            synchronized (this) {
                mDirtyFlags = 0x2L;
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
