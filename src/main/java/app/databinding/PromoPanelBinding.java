/*
 * Binds a promo panel layout with no variables. The constructor gathers eleven views, four by id
 * and the rest by layout tag, passes eight of them to the superclass and keeps three in this
 * class. invalidateAll schedules a single rebind. No setter here sets a dirty bit, so after that
 * pass the flags stay clear until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;
import app.font.TextViewHelper;

/**
 * Promo panel with two buttons and title texts. It has no variables, so executeBindings() only applies fonts.
 */
public class PromoPanelBinding extends ProgressBindingBase2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 7 to 10 of the eleven-slot bindings array, and slots 0 to 6 hold the
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.filmImage, 7);
        sViewsWithIds.put(ResourceIds.textLayout, 8);
        sViewsWithIds.put(ResourceIds.buttonLayout, 9);
        sViewsWithIds.put(ResourceIds.progress, 10);
    }
    // views
    public final FrameLayout mboundView0;
    /**
     * mboundView2 and mboundView6 are tagged text views that have no superclass field. They are
     * kept here so executeBindings can reach them.
     */
    public final TextView mboundView2;
    public final TextView mboundView6;
    public long mDirtyFlags = -1L;

    public PromoPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    public PromoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the id-found layouts, image and progress bar, plus the buttons at 4
        // and 5 and the texts at 1 and 3. Its parameter order sets the sequence of indices.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[10]
            );
        // Only the tagged views in slots 0 to 6 have their tag cleared. The views found by id are
        // left alone.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit. It is set here and cleared by executeBindings().
            mDirtyFlags = 1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every font call sits behind this one bit, so fonts are set once for each invalidateAll
        // and on no other rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewHelper.setFont(this.leftButton, "FuturaStd-Heavy");
            TextViewHelper.setFont(this.rightButton, "FuturaStd-Heavy");
            TextViewHelper.setFont(this.titleText, "FuturaStd-Medium");
            TextViewHelper.setFont(this.messageText, "FuturaStd-Bold");
            TextViewHelper.setFont(this.mboundView2, "FuturaStd-Medium");
            TextViewHelper.setFont(this.mboundView6, "FuturaStd-Medium");
        }
    }
}
