/*
 * Binds the booking details layout's book button so that a click reloads merchandise through the
 * inherited merchandiseModel field. The constructor maps nine views, passes eight of them to
 * BookingDetailsBinding4 and keeps the book button itself. It then creates one click callback and
 * schedules a first rebind. executeBindings attaches that callback on the pass after
 * invalidateAll, and each click lands in _internalCallbackOnClick, which reads the model at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.generated.callback.OnClickListener;
import com.selsabex.ui.merchandise.MerchandiseViewModel;
import com.selsabex.ui.view.order.BookingDetailsView;

import app.res.ResourceIds;

public class BookingDetailsBinding5 extends BookingDetailsBinding4 implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill array slots 2 to 8. Slots 0 and 1 are not in this table; slot 1 is the book
        // button kept by this class.
        sViewsWithIds.put(ResourceIds.show_header_layout, 2);
        sViewsWithIds.put(ResourceIds.footer_layout, 3);
        sViewsWithIds.put(ResourceIds.progress_layout, 4);
        sViewsWithIds.put(ResourceIds.content_animator, 5);
        sViewsWithIds.put(ResourceIds.bottom_logo_layout, 6);
        sViewsWithIds.put(ResourceIds.legal_divider, 7);
        sViewsWithIds.put(ResourceIds.legal_text, 8);
    }
    @NonNull
    public final Button bookButton;
    @NonNull
    public final View.OnClickListener clickCallback;
    // variables
    public long mDirtyFlags = -1L;

    public BookingDetailsBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers indices 0 to 8, the highest slot cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BookingDetailsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BookingDetailsView) bindings[4],
                (LinearLayout) bindings[6], (ConstraintLayout) bindings[3], (Button) bindings[8],
                (View) bindings[7], (ViewAnimator) bindings[5], (ConstraintLayout) bindings[0], (ScrollView) bindings[2]
                );
        // Only slot 1 is kept in this class; the other slots are handed to the superclass
        // constructor above.
        this.bookButton = (Button) bindings[1];
        this.bookButton.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Built once with this binding as its listener and source id 1, and the same object is
        // reattached on every rebind instead of allocating a new one.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit executeBindings() tests before attaching the click listener, so the listener is
            // attached on the first pass.
            mDirtyFlags = 2;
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
        // No variables are declared here, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not read because only one callback, id 1, exists. The field is copied to a
        // local so the null check and the call use the same model.
        MerchandiseViewModel merchandiseModel = this.merchandiseModel;
        // merchandiseModel != null
        if ((merchandiseModel) != null) {
            // safeUnbox turns a null boxed edit-mode value into the primitive default instead of
            // throwing, so loadMerchandise still gets a value.
            merchandiseModel.loadMerchandise(androidx.databinding.ViewDataBinding.safeUnbox(merchandiseModel.getEditMode()));
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, then applied outside it. An invalidateAll() in between
        // sets them again instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the callback is attached on the first pass and again
        // after any later invalidateAll; a pass with flags 0 leaves it as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bookButton.setOnClickListener(clickCallback);
        }
    }
}
