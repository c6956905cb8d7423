/*
 * Connects a confirmation layout to ScrollFormBinding by looking up its views once. It binds no
 * data, so executeBindings only clears the dirty flags. The constructor maps the root into a
 * six-slot array, passes slots 1 to 5 to the parent and keeps slot 0 as rootLayout. It then calls
 * invalidateAll, which leaves hasPendingBindings true until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.R;

public class ConfirmationBinding extends ScrollFormBinding {

    public static final IncludedLayouts includedLayouts = null;

    /**
     * Maps ids to slots 1 to 5; slot 0 is the root, reached without an id.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {

        viewIndexMap.put(R.id.scrollContainer, 1);

        viewIndexMap.put(R.id.contentContainer, 2);

        viewIndexMap.put(R.id.mainLayout, 3);

        viewIndexMap.put(R.id.confirmationNum, 4);

        viewIndexMap.put(R.id.switchBtn, 5);
    }

    /**
     * All bits are set until invalidateAll replaces them with 1.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public ConfirmationBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIndexMap));
    }

    public ConfirmationBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The parent's parameters take slots 4, 2, 5, 1 and 3 in that order. Each cast fails if
        // the layout puts a different view type under that id.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[2], (Button) bindings[5]
                , (ScrollView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flags is what makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
