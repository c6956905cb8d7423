/*
 * Binds a screen layout whose eighteen child views are all found by resource ID and handed to
 * ScreenBindingBase, with a FrameLayout as the root. No variables are declared and nothing is
 * observed, so setVariable and onFieldChange always return false. executeBindings only clears the
 * pending bit that invalidateAll sets in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class HomeBindingImpl extends ScreenBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put pairs a resource ID with its slot in the bindings array. Slots run from 1 to
        // 18, with slot 0 left for the root, so the count passed to mapBindings is 19. A new view
        // needs a free slot here and a larger count there.
        sViewsWithIds.put(ResourceIds.headerLayout, 1);
        sViewsWithIds.put(ResourceIds.headerFrame, 2);
        sViewsWithIds.put(ResourceIds.headerText, 3);
        sViewsWithIds.put(ResourceIds.backgroundImage, 4);
        sViewsWithIds.put(ResourceIds.detailImage, 5);
        sViewsWithIds.put(ResourceIds.skewedText, 6);
        sViewsWithIds.put(ResourceIds.detailText, 7);
        sViewsWithIds.put(ResourceIds.detailScroll, 8);
        sViewsWithIds.put(ResourceIds.bodyText, 9);
        sViewsWithIds.put(ResourceIds.contentScroll, 10);
        sViewsWithIds.put(ResourceIds.contentLayout, 11);
        sViewsWithIds.put(ResourceIds.messageLayout, 12);
        sViewsWithIds.put(ResourceIds.messageText, 13);
        sViewsWithIds.put(ResourceIds.messageButton, 14);
        sViewsWithIds.put(ResourceIds.footerLayout, 15);
        sViewsWithIds.put(ResourceIds.footerButton, 16);
        sViewsWithIds.put(ResourceIds.footerText, 17);
        sViewsWithIds.put(ResourceIds.loadingProgress, 18);
    }
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout rootContainer;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ScreenBindingBase's parameter order, not slot order: slot 15 comes
        // first and slot 1 sixteenth. Several LinearLayouts, TextViews, Buttons, ImageViews,
        // FrameLayouts and ScrollViews appear. Swapping two of the same type therefore still
        // compiles but hands the base class the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[14]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.Button) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (com.selsabex.ui.view.SkewedText) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ScrollView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[18]
                , (android.widget.ScrollView) bindings[10]
        );
        this.rootContainer = (FrameLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were located by ID rather than
        // by tag.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
