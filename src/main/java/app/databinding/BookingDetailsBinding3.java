/*
 * Concrete data binding for the booking details layout. mapBindings fills a nine-slot array from
 * the view tree; the constructor hands most slots to the base and keeps the root and a second
 * button itself, then invalidateAll schedules the first executeBindings. That pass attaches the
 * click callback and sets the toolbar elevation. Later clicks go through _internalCallbackOnClick,
 * which reads viewModel at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

import com.selsabex.generated.callback.OnClickListener;
import com.selsabex.ui.merchandise.MerchandiseViewModel;
import com.selsabex.ui.view.order.BookingDetailsView;

public class BookingDetailsBinding3 extends BookingBindingBase implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 3 to 8 of the array that mapBindings returns; slots 0 to 2 hold the
     * root, the toolbar and the second button, which are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickCallback;
    /**
     * Bit 2 is the only flag tested. invalidateAll sets it, and neither setVariable nor
     * onFieldChange ever adds a bit.
     */
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
    public final Button actionButton2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.toolbarTitle, 3);
        sViewsWithIds.put(ResourceIds.bookingDetails, 4);
        sViewsWithIds.put(ResourceIds.stateAnimator, 5);
        sViewsWithIds.put(ResourceIds.bookingContent, 6);
        sViewsWithIds.put(ResourceIds.bookingDivider, 7);
        sViewsWithIds.put(ResourceIds.bookingActionButton, 8);
    }

    public BookingDetailsBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public BookingDetailsBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (BookingDetailsView) objArr[4], (LinearLayout) objArr[6], (Button) objArr[8], (View) objArr[7], (ViewAnimator) objArr[5], (Toolbar) objArr[1], (TextView) objArr[3]);
        // -1 marks every bit dirty until invalidateAll narrows it to 2 at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.actionButton2 = (Button) objArr[2];
        this.actionButton2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the callback exists when the first executeBindings
        // attaches it; 1 is the id that _internalCallbackOnClick receives.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted here, so viewModel has to be assigned to the field directly.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a rebind requested while binding runs
            // sets fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            // Only the button from slot 2 gets the callback; the base's actionButton from slot 8
            // gets no listener here.
            this.actionButton2.setOnClickListener(this.clickCallback);
            View root = this.toolbar;
            ViewUtils.setViewElevation(root, root.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        MerchandiseViewModel merchandiseViewModel = this.viewModel;
        // Clicks do nothing until a viewModel is assigned; it then reloads with whatever
        // editMode holds.
        if (merchandiseViewModel != null) {
            merchandiseViewModel.loadMerchandise(androidx.databinding.ViewDataBinding.safeUnbox(merchandiseViewModel.getEditMode()));
        }
    }
}
