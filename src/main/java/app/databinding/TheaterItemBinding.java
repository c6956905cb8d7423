/*
 * Data binding for one theater list item with three variables: the theater, a hide-divider flag
 * and a listener. Each setter stores its value, sets its dirty bit, notifies its property ID and
 * requests a rebind. executeBindings then updates the name text and the divider's visibility, and
 * on a full rebind only, the item padding and the root's click callback. A click reaches
 * _internalCallbackOnClick, which passes the current theater to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.DimenIds;
import app.util.ViewUtils;

import com.selsabex.data.model.Theater;
import com.selsabex.generated.callback.OnClickListener;
import com.selsabex.ui.cinemasMenu.CinemaListener;

public class TheaterItemBinding extends TheaterSelectBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener clickCallback;
    /**
     * Bits: 1 theater, 2 hideDivider, 4 listener, 8 full rebind. The masks 9 = 1|8 and 10 = 2|8
     * choose what executeBindings updates. Bit 4 updates no view, because the listener is read
     * only when a click arrives.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;

    public TheaterItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TheaterItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Four slots: 0 is the root, 1 the item layout, 2 the name text and 3 the divider.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (View) objArr[3]);
        this.mDirtyFlags = -1;
        this.itemLayout.setTag(null);
        this.divider.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.nameText = (TextView) objArr[2];
        this.nameText.setTag(null);
        setRootTag(view);
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setTheater(Theater theater) {
        this.theater = theater;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHideDivider(Boolean bool) {
        this.hideDivider = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setListener(CinemaListener cinemaListener) {
        this.listener = cinemaListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The IDs 7, 25 and 32 match those the setters pass to notifyPropertyChanged. An unknown
        // ID returns false, and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setTheater((Theater) variable);
        } else if (25 == variableId) {
            setHideDivider((Boolean) variable);
        } else if (32 == variableId) {
            setListener((CinemaListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Theater theater = this.theater;
        Boolean bool = this.hideDivider;
        String str = null;
        // With no theater set, str stays null and the name text is set to null.
        if ((9 & j) != 0 && theater != null) {
            str = theater.getName();
        }
        long j2 = 10 & j;
        if (j2 != 0) {
            boolean z = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                // 16 and 32 lie outside the masks 8, 9 and 10 tested below, so they do not change
                // which views get updated.
                j |= z ? 32 : 16;
            }
            // 4 = View.INVISIBLE
            i = z ? 4 : 0;
        } else {
            i = 0;
        }
        // Example: invalidateAll sets 8, so this block runs and 9 and 10 also match, refreshing
        // the name and divider. setTheater alone sets 1 and reaches only the name text.
        if ((8 & j) != 0) {
            View root = this.itemLayout;
            ViewUtils.setViewPadding(root, root.getResources().getDimension(DimenIds.itemPadding), 0.0f);
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if (j2 != 0) {
            this.divider.setVisibility(i);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Both values are read at click time, so a later setListener takes effect without a
        // rebind; a null theater is passed on as it is.
        CinemaListener cinemaListener = this.listener;
        Theater theater = this.theater;
        if (cinemaListener != null) {
            cinemaListener.onCinemaSelected(theater);
        }
    }
}
