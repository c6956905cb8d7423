/*
 * Binds a seat-selection screen layout: views from slots 1 to 48 go to ScreenBinding, and this
 * class keeps the ConstraintLayout root. The layout declares no variables, so setVariable rejects
 * every id and onFieldChange reports no change. The only binding work is setting the toolbar's
 * elevation. That happens on the full pass that invalidateAll marks with bit 1 and executeBindings
 * consumes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Dimens;
import app.res.Ids;
import app.util.ViewUtils;
import com.selsabex.ui.view.LineItemView;
import com.selsabex.ui.view.SeatsInfoView;

public class SeatSelectionBinding extends ScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map covers slots 2 to 48, so those views are located by id. Slot 0 (the root) and slot
     * 1 (the toolbar) are found by tag, which is why the constructor clears only those two tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(Ids.hd, 2);
        sViewsWithIds.put(Ids.Q0, 3);
        sViewsWithIds.put(Ids.X6, 4);
        sViewsWithIds.put(Ids.Nb, 5);
        sViewsWithIds.put(Ids.Lb, 6);
        sViewsWithIds.put(Ids.Ib, 7);
        sViewsWithIds.put(Ids.R0, 8);
        sViewsWithIds.put(Ids.i9, 9);
        sViewsWithIds.put(Ids.Kb, 10);
        sViewsWithIds.put(Ids.U5, 11);
        sViewsWithIds.put(Ids.T5, 12);
        sViewsWithIds.put(Ids.V5, 13);
        sViewsWithIds.put(Ids.Fd, 14);
        sViewsWithIds.put(Ids.Gd, 15);
        sViewsWithIds.put(Ids.Hd, 16);
        sViewsWithIds.put(Ids.Id, 17);
        sViewsWithIds.put(Ids.Jd, 18);
        sViewsWithIds.put(Ids.Kd, 19);
        sViewsWithIds.put(Ids.bc, 20);
        sViewsWithIds.put(Ids.u0, 21);
        sViewsWithIds.put(Ids.z0, 22);
        sViewsWithIds.put(Ids.K0, 23);
        sViewsWithIds.put(Ids.n1, 24);
        sViewsWithIds.put(Ids.i, 25);
        sViewsWithIds.put(Ids.e, 26);
        sViewsWithIds.put(Ids.ta, 27);
        sViewsWithIds.put(Ids.Zc, 28);
        sViewsWithIds.put(Ids.hc, 29);
        sViewsWithIds.put(Ids.ic, 30);
        sViewsWithIds.put(Ids.ac, 31);
        sViewsWithIds.put(Ids.v0, 32);
        sViewsWithIds.put(Ids.oc, 33);
        sViewsWithIds.put(Ids.Xb, 34);
        sViewsWithIds.put(Ids.Yb, 35);
        sViewsWithIds.put(Ids.h, 36);
        sViewsWithIds.put(Ids.s7, 37);
        sViewsWithIds.put(Ids.cc, 38);
        sViewsWithIds.put(Ids.n, 39);
        sViewsWithIds.put(Ids.k, 40);
        sViewsWithIds.put(Ids.P5, 41);
        sViewsWithIds.put(Ids.O5, 42);
        sViewsWithIds.put(Ids.Z, 43);
        sViewsWithIds.put(Ids.O4, 44);
        sViewsWithIds.put(Ids.M0, 45);
        sViewsWithIds.put(Ids.N0, 46);
        sViewsWithIds.put(Ids.P0, 47);
        sViewsWithIds.put(Ids.O0, 48);
    }

    public SeatSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 49 sizes the bindings array, one more than the highest slot, 48. Adding a view to the
        // layout means raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    public SeatSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ScreenBinding constructor's parameter order, not slot order. Each
        // cast throws ClassCastException if the layout puts a different view type in its slot; for
        // example, slot 8 must be a SeatsInfoView.
        super(bindingComponent, root, 0, (Button) bindings[26], (Button) bindings[36], (LinearLayout) bindings[25], (TextView) bindings[40], (TextView) bindings[39], (Button) bindings[43], (CardView) bindings[21], (RelativeLayout) bindings[32], (LinearLayout) bindings[22], (ProgressBar) bindings[23], (LinearLayout) bindings[45], (ImageView) bindings[46], (Button) bindings[48], (TextView) bindings[47], (ScrollView) bindings[3], (SeatsInfoView) bindings[8], (FrameLayout) bindings[24], (ImageView) bindings[44], (TextView) bindings[42], (TextView) bindings[41], (LineItemView) bindings[12], (CardView) bindings[11], (ProgressBar) bindings[13], (CardView) bindings[4], (TextView) bindings[37], (LinearLayout) bindings[9], (RelativeLayout) bindings[27], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[31], (TextView) bindings[20], (TextView) bindings[38], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[33], (TextView) bindings[28], (Toolbar) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[17], (ImageView) bindings[18], (TextView) bindings[19]);
        // All bits are set here and then narrowed to bit 1 by invalidateAll.
        this.mDirtyFlags = -1;
        ConstraintLayout root2 = (ConstraintLayout) bindings[0];
        this.rootLayout = root2;
        root2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from an invalidateAll until the next executeBindings clears bit 1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses, and it stands for a full pass.
            this.mDirtyFlags = 1;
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a request that arrives mid-pass survives for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // getDimension resolves Dimens.f to a float pixel size for the current display, and
            // the result goes with the toolbar to ViewUtils.setViewElevation. This runs only on
            // full passes, so a later change to the toolbar's elevation stays in place until
            // invalidateAll is called again.
            ViewUtils.setViewElevation(this.toolbar, this.toolbar.getResources().getDimension(Dimens.f));
        }
    }
}
