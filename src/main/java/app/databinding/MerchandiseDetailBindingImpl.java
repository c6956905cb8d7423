/*
 * Binds a merchandise detail card: it maps 23 view slots onto the fields of
 * MerchandiseDetailBinding, keeps a CardView root and shows the name of the bound Merchandise.
 * setMerchandise, also reached through setVariable with id 39, stores the object, raises dirty bit
 * 0x1 and requests a rebind. invalidateAll raises bit 0x2. executeBindings copies and clears the
 * flags under the lock. It writes getName() into the counter and footer texts when either bit is
 * set, and applies fonts to seven views only when bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selsabex.data.model.Merchandise;
import com.selsabex.ui.view.CirclePageIndicator;
import com.selsabex.ui.view.QuantityModifierView;

import app.res.ResourceIds;
import app.font.FontHelper;

public class MerchandiseDetailBindingImpl extends MerchandiseDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static{
        // Slots 9 to 22 are found by resource id. Slots 1 to 8 are tagged views whose tags the
        // constructor clears, and slot 0 is the CardView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.merchandisePagerLayout, 9);
        sViewsWithIds.put(ResourceIds.merchandisePager, 10);
        sViewsWithIds.put(ResourceIds.merchandisePageIndicator, 11);
        sViewsWithIds.put(ResourceIds.merchandiseInfoFrame, 12);
        sViewsWithIds.put(ResourceIds.merchandiseInfoText, 13);
        sViewsWithIds.put(ResourceIds.merchandiseContentLayout, 14);
        sViewsWithIds.put(ResourceIds.merchandiseImage, 15);
        sViewsWithIds.put(ResourceIds.merchandiseDivider, 16);
        sViewsWithIds.put(ResourceIds.merchandiseButtonLayout, 17);
        sViewsWithIds.put(ResourceIds.merchandiseHeaderLayout, 18);
        sViewsWithIds.put(ResourceIds.merchandiseQuantityLayout, 19);
        sViewsWithIds.put(ResourceIds.merchandiseQuantityFrame, 20);
        sViewsWithIds.put(ResourceIds.merchandiseQuantityModifier, 21);
        sViewsWithIds.put(ResourceIds.merchandiseOptionsLayout, 22);
    }
    // views
    @NonNull
    public final CardView cardView;

    public MerchandiseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot index, 22, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public MerchandiseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow MerchandiseDetailBinding's constructor parameters. Many share a
        // type, so a swapped slot would still compile and bind the wrong view.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[18]
                , (ImageView) bindings[15]
                , (View) bindings[16]
                , (CirclePageIndicator) bindings[11]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (Button) bindings[8]
                , (LinearLayout) bindings[22]
                , (FrameLayout) bindings[20]
                , (QuantityModifierView) bindings[21]
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (TextView) bindings[3]
                , (ViewPager) bindings[10]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
                , (FrameLayout) bindings[12]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Removes the binding tags by which mapBindings found these tagged views.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.addButton.setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.counterText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies both the fonts and the name texts.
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
        boolean variableSet = true;
        // 39 is the same id that setMerchandise reports through notifyPropertyChanged. Any other
        // id returns false, so the caller knows it was not handled.
        if (39 == variableId) {
            setMerchandise((Merchandise) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMerchandise(@Nullable Merchandise merchandise) {
        // The object is stored first, then bit 0x1 is raised under the lock and a rebind
        // requested, so the next pass reads this value.
        this.merchandise = merchandise;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one synchronized block. A setter called during the
            // pass raises its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String counterTextAndroidColorBlackMerchandiseDotGetNameJavaLangObjectNullMerchandise1 = null;
        java.lang.String footerTextAndroidColorBlackMerchandiseDotGetNameJavaLangObjectNullMerchandise0 = null;

        Merchandise merchandise = this.merchandise;

        // Example: after setMerchandise the flags are 0x1. Since 0x1 & 0x3 is nonzero the name is
        // read, while 0x1 & 0x2 is zero, so the fonts are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Merchandise both name locals stay null, and null is what the two
                // TextViews receive.
                if (merchandise != null) {
                    // read merchandise.getName()
                    counterTextAndroidColorBlackMerchandiseDotGetNameJavaLangObjectNullMerchandise1 = merchandise.getName();
                }


        if((dirtyFlags & 0x3L) != 0) {
                // The footer shows the same name string as the counter.
                footerTextAndroidColorBlackMerchandiseDotGetNameJavaLangObjectNullMerchandise0 = counterTextAndroidColorBlackMerchandiseDotGetNameJavaLangObjectNullMerchandise1;
        }
        }
        // Only bit 0x2 from invalidateAll reaches this step. footerText is given no font here.
        if ((dirtyFlags & 0x2L) != 0) {

            FontHelper.setFont(this.titleText, "FuturaStd-Bold");
            FontHelper.setFont(this.priceText, "FuturaStd-Book");
            FontHelper.setFont(this.descriptionText, "FuturaStd-Book");
            FontHelper.setFont(this.addButton, "FuturaStd-Bold");
            FontHelper.setFont(this.previousButton, "FuturaStd-Bold");
            FontHelper.setFont(this.nextButton, "FuturaStd-Bold");
            FontHelper.setFont(this.counterText, "FuturaStd-Bold");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.counterText, counterTextAndroidColorBlackMerchandiseDotGetNameJavaLangObjectNullMerchandise1);
            TextViewBindingAdapter.setText(this.footerText, footerTextAndroidColorBlackMerchandiseDotGetNameJavaLangObjectNullMerchandise0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
