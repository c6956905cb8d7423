/*
 * Data binding that applies four Futura font styles to four text views on a binding pass. There is
 * no ID map, so mapBindings fills five slots from the tree: slot 0 is the root RelativeLayout and
 * slots 1 to 4 are the texts passed to the base. No variable ever marks the binding dirty again,
 * so fonts are set only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;

public class FuturaFontBinding extends QuadTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public FuturaFontBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public FuturaFontBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is passed last, so the base receives the texts in the order 2, 3, 4, 1; the base
        // constructor decides which field each one becomes.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1, and each such pass reapplies all four fonts, one weight
        // per text view.
        if ((j & 1) != 0) {
            FontHelper.setFont(this.firstText, "FuturaStd-Heavy");
            FontHelper.setFont(this.secondText, "FuturaStd-Medium");
            FontHelper.setFont(this.thirdText, "FuturaStd-Book");
            FontHelper.setFont(this.fourthText, "FuturaStd-Bold");
        }
    }
}
