/*
 * Binds a layout of 41 mapped views, two of them included child bindings. On a full rebind it
 * applies fixed paddings, an elevation and a font, and it shows or hides two views according to
 * the promo value. In dirtyFlags, bits 1 and 2 record changes reported by the two included
 * bindings, bit 4 records a new promo value and bit 128 records a full invalidation. Setters and
 * change callbacks only set bits and request a rebind. executeBindings then takes the bits,
 * applies what they select and finally runs both included bindings, which also take part in
 * hasPendingBindings and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.font.FontHelper;
import app.res.DimenIds;
import app.res.ResourceIds;
import app.res.StringIds;
import app.util.ViewUtils;
import com.selsabex.ui.setting.listeners.SettingActivityListener;
import com.selsabex.ui.view.BarcodeView;

public class SettingsBinding2 extends SettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    public final LinearLayout victoryLayout;
    public final LinearLayout firstRowLayout;
    public final LinearLayout secondRowLayout;
    public final LinearLayout thirdRowLayout;
    public final TextView titleText3;
    public final CardView summaryCard;
    public final LinearLayout footerLayout;
    public long dirtyFlags = -1;

    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 41 slots. Slots 17 and 18 are built as included layouts under the view
        // in slot 2, slots 19 to 40 are found by id through viewIdMap, and the rest are found by
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includes, viewIdMap));
    }

    public SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases that onFieldChange handles. The
        // included bindings sit in slots 17 and 18 and are passed to the superclass, which exposes
        // them as font and creditsContainer.
        super(bindingComponent, root, 2, (CardView) bindings[36], (LinearLayout) bindings[32], (LinearLayout) bindings[13], (FrameLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[14], (ProgressBar) bindings[25], (Button) bindings[26], (LinearLayout) bindings[29], (LinearLayout) bindings[9], (TextView) bindings[33], (FontLabelsBinding) bindings[18], (TextView) bindings[35], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (NestedScrollView) bindings[24], (CardView) bindings[28], (LinearLayout) bindings[27], (BarcodeView) bindings[37], (TextView) bindings[16], (TextView) bindings[31], (Button) bindings[38], (SwipeRefreshLayout) bindings[23], (Switch) bindings[34], (LinearLayout) bindings[12], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[40], (TextView) bindings[39], (LoyaltyMemberBinding) bindings[17], (View) bindings[20], (View) bindings[22], (TextView) bindings[30]);
        // Each setTag(null) removes the binding tag its view was found by. These calls read fields
        // the super constructor has just assigned, so those slots must not be null.
        this.promoLoader.setTag(null);
        this.card.setTag(null);
        this.dateTextView.setTag(null);
        this.versionTextView.setTag(null);
        this.updateProfilePic.setTag(null);
        // setContainedBinding makes the included binding part of this one, so its rebind requests
        // are routed through this binding.
        setContainedBinding(this.font);
        // Slots 0, 3, 4, 5, 10, 11 and 15 are kept in fields declared here rather than in the
        // superclass.
        this.victoryLayout = (LinearLayout) bindings[0];
        this.victoryLayout.setTag(null);
        this.firstRowLayout = (LinearLayout) bindings[10];
        this.firstRowLayout.setTag(null);
        this.secondRowLayout = (LinearLayout) bindings[11];
        this.secondRowLayout.setTag(null);
        this.thirdRowLayout = (LinearLayout) bindings[15];
        this.thirdRowLayout.setTag(null);
        this.titleText3 = (TextView) bindings[3];
        this.titleText3.setTag(null);
        this.summaryCard = (CardView) bindings[4];
        this.summaryCard.setTag(null);
        this.footerLayout = (LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        subtitle.setTag(null);
        customProgressBar.setTag(null);
        secondInfoText.setTag(null);
        recyclerView.setTag(null);
        progressBar.setTag(null);
        setContainedBinding(this.creditsContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked first and then each included binding, so a change only inside
        // an included layout still reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.creditsContainer.hasPendingBindings()) {
            return true;
        }
        if (this.font.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than OR-ed. Bit 128 alone selects both the visibility
            // block and the fixed-value block in executeBindings.
            this.dirtyFlags = 128;
        }
        // The included bindings are invalidated too, so the executeBindingsOn calls in the next
        // pass reapply all of their views.
        this.creditsContainer.invalidateAll();
        this.font.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is the only variable accepted, and any other id returns false. A non-Boolean value
        // for id 30 throws ClassCastException at the cast.
        if (30 == variableId) {
            setPromoEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 carries the first included binding type and local field 1 the second. Any
        // other local field id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                return onUserChanged((FontLabelsBinding) object, fieldId);
            case 1:
                return onAccountChanged((LoyaltyMemberBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setNotificationsEnabled(Boolean notificationsEnabled) {
        this.mNotificationsEnabled = notificationsEnabled;
    }

    @Override
    public void setPromoEnabled(Boolean promoEnabled) {
        this.mPromoEnabled = promoEnabled;
        synchronized (this) {
            // Bit 4 is set under the lock. notifyPropertyChanged(30) then informs observers of
            // property 30, and requestRebind schedules executeBindings.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setActivityListener(SettingActivityListener activityListener) {
        this.mActivityListener = activityListener;
    }

    public final boolean onUserChanged(FontLabelsBinding includedUser, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's all-properties id, so a whole-object change of the
            // included binding sets bit 1. Other field ids return false.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    public final boolean onAccountChanged(LoyaltyMemberBinding member, int fieldId) {
        switch (fieldId) {
            // This works like onUserChanged but records the change in bit 2.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so bits set while this pass runs
            // stay in the field and cause a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.mPromoEnabled;
        int enabledViewVisibility = 0;
        // 132 = promoEnabled changed (4) or full rebind (128)
        if ((dirtyFlags & 132) != 0) {
            // safeUnbox turns a null promo value into false. After setPromoEnabled(null) the bits
            // are 4, promoEnabled is false and both views below become GONE. On a full rebind with
            // the value true, both become VISIBLE.
            boolean promoEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 132) != 0) {
                if (promoEnabled) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            enabledViewVisibility = promoEnabled ? View.VISIBLE : View.GONE;
        }
        // static dimensions and fonts are only applied on a full rebind
        if ((dirtyFlags & 128) != 0) {
            // getDimension returns pixel values already scaled for the display's density. Each
            // view reads the value from its own resources.
            ViewUtils.setViewPadding(this.promoLoader, this.promoLoader.getResources().getDimension(DimenIds.c), 0.0F);
            ViewUtils.setViewElevation(this.dateTextView, this.dateTextView.getResources().getDimension(DimenIds.f));
            ViewUtils.setViewPadding(this.versionTextView, this.versionTextView.getResources().getDimension(DimenIds.c), 0.0F);
            ViewUtils.setViewPadding(this.updateProfilePic, this.updateProfilePic.getResources().getDimension(DimenIds.c), this.updateProfilePic.getResources().getDimension(DimenIds.d));

            ViewUtils.setViewPadding(this.firstRowLayout, 0.0F, this.firstRowLayout.getResources().getDimension(DimenIds.d));
            ViewUtils.setViewPadding(this.secondRowLayout, 0.0F, this.secondRowLayout.getResources().getDimension(DimenIds.d));
            ViewUtils.setViewPadding(this.thirdRowLayout, this.thirdRowLayout.getResources().getDimension(DimenIds.c), this.thirdRowLayout.getResources().getDimension(DimenIds.d));
            ViewUtils.setViewPadding(this.footerLayout, 0.0F, this.footerLayout.getResources().getDimension(DimenIds.d));

            ViewUtils.setViewPadding(this.subtitle, this.subtitle.getResources().getDimension(DimenIds.c), 0.0F);
            ViewUtils.setViewPadding(this.customProgressBar, this.customProgressBar.getResources().getDimension(DimenIds.c), 0.0F);
            ViewUtils.setViewPadding(this.secondInfoText, this.secondInfoText.getResources().getDimension(DimenIds.c), 0.0F);
            FontHelper.applyFont(this.recyclerView, "FuturaStd-Bold");
            ViewUtils.setViewPadding(this.progressBar, this.progressBar.getResources().getDimension(DimenIds.c), 0.0F);
        }
        if ((dirtyFlags & 132) != 0) {
            // With bit 4 alone, the padding block is skipped and only these two visibilities
            // change.
            this.titleText3.setVisibility(enabledViewVisibility);
            this.summaryCard.setVisibility(enabledViewVisibility);
        }
        // The included bindings run after this binding's own views on every pass, whatever bits
        // were set.
        ViewDataBinding.executeBindingsOn(this.creditsContainer);
        ViewDataBinding.executeBindingsOn(this.font);
    }

    static {
        // The table is sized 41 like the bindings array. setIncludes registers the two layout
        // names for slots 17 and 18 under the parent in slot 2, with their layout ids in the same
        // order.
        includes = new ViewDataBinding.IncludedLayouts(41);
        includes.setIncludes(2, new String[]{"view_setting_victory_user", "view_victory_account"},
                new int[]{17, 18}, new int[]{StringIds.U2, StringIds.c3});
        viewIdMap = new SparseIntArray();
        // There are 22 entries, one per id, covering slots 19 through 40 with no gaps.
        viewIdMap.put(ResourceIds.Zb, 19);
        viewIdMap.put(ResourceIds.Td, 20);
        viewIdMap.put(ResourceIds.ec, 21);
        viewIdMap.put(ResourceIds.Wd, 22);
        viewIdMap.put(ResourceIds.Cb, 23);
        viewIdMap.put(ResourceIds.v9, 24);
        viewIdMap.put(ResourceIds.F3, 25);
        viewIdMap.put(ResourceIds.G3, 26);
        viewIdMap.put(ResourceIds.H9, 27);
        viewIdMap.put(ResourceIds.G9, 28);
        viewIdMap.put(ResourceIds.F5, 29);
        viewIdMap.put(ResourceIds.Yd, 30);
        viewIdMap.put(ResourceIds.Da, 31);
        viewIdMap.put(ResourceIds.T0, 32);
        viewIdMap.put(ResourceIds.b6, 33);
        viewIdMap.put(ResourceIds.Db, 34);
        viewIdMap.put(ResourceIds.p6, 35);
        viewIdMap.put(ResourceIds.E, 36);
        viewIdMap.put(ResourceIds.Ca, 37);
        viewIdMap.put(ResourceIds.eb, 38);
        viewIdMap.put(ResourceIds.xd, 39);
        viewIdMap.put(ResourceIds.wd, 40);
    }
}
