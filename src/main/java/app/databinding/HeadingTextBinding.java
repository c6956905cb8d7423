/*
 * Colours and styles three TextViews inherited from SummaryBinding, inside a LinearLayout root.
 * executeBindings reads the inherited mAllowRefund. When any dirty bit in 0x3 is set, all three
 * texts turn black if that value unboxes to true and red otherwise. When bit 0x2 is set, fonts are
 * applied as well. invalidateAll stores 0x2, which satisfies both masks, so a full pass does both
 * steps. setVariable accepts no ids, so this class never changes mAllowRefund itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ColorIds;
import app.font.FontHelper;

public class HeadingTextBinding extends SummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public HeadingTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the LinearLayout root and slots 1 to 3 are the three texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HeadingTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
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
            mDirtyFlags = 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextAndroidColorBlackTitleTextAndroidColorRed0 = 0;
        int amountTextAndroidColorBlackAmountTextAndroidColorRed0 = 0;
        int subtitleTextAndroidColorBlackSubtitleTextAndroidColorRed0 = 0;
        boolean allowRefundJavaLangBooleanFalse3 = false;

        // Read once into a local, so every colour below comes from the same value.
        Boolean allowRefund = this.mAllowRefund;

        if ((dirtyFlags & 0x3L) != 0) {



                    // safeUnbox turns a null Boolean into false, so an unset value gives the red
                    // colours.
                    allowRefundJavaLangBooleanFalse3 = ViewDataBinding.safeUnbox(allowRefund);
        if((dirtyFlags & 0x3L) != 0) {
            if(allowRefundJavaLangBooleanFalse3) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
                // Example: mAllowRefund set to Boolean.TRUE gives ColorIds.black for the title,
                // amount and subtitle. A null or FALSE value gives ColorIds.red for all three.
                titleTextAndroidColorBlackTitleTextAndroidColorRed0 = ViewDataBinding.getColorFromResource(this.titleText, allowRefundJavaLangBooleanFalse3 ? ColorIds.black:ColorIds.red);

                amountTextAndroidColorBlackAmountTextAndroidColorRed0 = ViewDataBinding.getColorFromResource(this.amountText, allowRefundJavaLangBooleanFalse3 ? ColorIds.black:ColorIds.red);
                subtitleTextAndroidColorBlackSubtitleTextAndroidColorRed0 = ViewDataBinding.getColorFromResource(this.subtitleText, allowRefundJavaLangBooleanFalse3 ? ColorIds.black:ColorIds.red);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setTextColor(titleTextAndroidColorBlackTitleTextAndroidColorRed0);
            this.subtitleText.setTextColor(subtitleTextAndroidColorBlackSubtitleTextAndroidColorRed0);
            this.amountText.setTextColor(amountTextAndroidColorBlackAmountTextAndroidColorRed0);
        }
        // Fonts are reapplied only when bit 0x2 from invalidateAll is present, not on a pass where
        // only bit 0x1 is set.
        if ((dirtyFlags & 0x2L) != 0) {

            FontHelper.setFont(this.titleText, "FuturaStd-Heavy");
            FontHelper.setFont(this.subtitleText, "FuturaStd-Heavy");
            FontHelper.setFont(this.amountText, "FuturaStd-Heavy");
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
