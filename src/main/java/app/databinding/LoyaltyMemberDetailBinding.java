/*
 * Shows a loyalty member's level, points, phone and email, or placeholder texts when no member is
 * set. setMember stores the member, sets dirty bit 1 and requests a rebind; invalidateAll sets bit
 * 4, which also applies fonts and padding. executeBindings takes and clears the flags, expands bit
 * 1 or 4 into per-value bits chosen by whether a member is present, and builds each string from
 * those bits. It then writes all four texts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.response.LoyaltyMember;

import com.selsabex.R;
import app.font.FontHelper;
import app.util.ViewUtils;

public class LoyaltyMemberDetailBinding extends LoyaltyMemberBinding {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Slots 9 to 13 are located by view id. Slots 0 to 8 come from binding tags, which the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.secondDivider, 9);
        sViewsWithIds.put(R.id.headerDivider, 10);
        sViewsWithIds.put(R.id.avatarLayout, 11);
        sViewsWithIds.put(R.id.memberImage, 12);
        sViewsWithIds.put(R.id.infoLayout, 13);
    }

    public long mDirtyFlags = -1L;

    public LoyaltyMemberDetailBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, sIncludes, sViewsWithIds));
    }

    public LoyaltyMemberDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[11], (View) objArr[13],
                (TextView) objArr[2], (TextView) objArr[4], (ImageView) objArr[12],
                (TextView) objArr[3], (TextView) objArr[5], (LinearLayout) objArr[8],
                (LinearLayout) objArr[6], (TextView) objArr[7], (TextView) objArr[10],
                (TextView) objArr[1], (LinearLayout) objArr[0], (TextView) objArr[9]);
        this.pointsText.setTag(null);
        this.emailText.setTag(null);
        this.levelText.setTag(null);
        this.phoneText.setTag(null);
        this.topSection.setTag(null);
        this.bottomSection.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.detailsSection.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind. setMember uses bit 1, and executeBindings tests both
            // together as mask 5.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setMember((LoyaltyMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setMember(LoyaltyMember member) {
        this.member = member;
        synchronized (this) {
            // ORing keeps a pending bit 4, so fonts and padding are still applied if invalidateAll
            // ran before this setter.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str = null;
        String str3;
        long emailFlag;
        long textFlags;
        String str6;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setMember call during
            // binding is not lost but handled in the next pass.
            emailFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoyaltyMember member = this.member;
        boolean z = false;
        String str7 = null;
        Integer points = null;
        String str9 = null;
        String str10 = null;
        // With a member the bits 0x10/0x40/0x100/0x400 select its values, without one 0x8/0x20/0x80/0x200 the placeholders
        if ((emailFlag & 5L) != 0) {
            if (member != null)
                z = true;
            if ((emailFlag & 5L) != 0) {
                if (z) {
                    // Example: setMember with a member after the first bind gives flags 1, and 1 &
                    // 5 is nonzero. OR-ing in 1360 adds bits 0x10, 0x40, 0x100 and 0x400, and the
                    // member's values are read. With a null member, 680 adds only the placeholder
                    // bits and none of those reads run.
                    emailFlag |= 1360L;
                } else {
                    emailFlag |= 680L;
                }
            }
        }
        String str11 = null;
        if ((0x10L & emailFlag) != 0) {
            if (member != null)
                str11 = member.getMemberLevelName();
            // The level name is formatted into the LOYALTY_LEVEL string resource rather than shown
            // as it is.
            str6 = levelText.getResources().getString(R.string.LOYALTY_LEVEL, str11);
        } else {
            str6 = null;
        }
        if ((0x400L & emailFlag) != 0) {
            str7 = z ? member.getEmail() : null;
        }
        if ((0x40L & emailFlag) != 0) {
            if (member != null) {
                points = member.getCurrentPoints();
            }
            // Points are passed as a boxed Integer into the POINTS format resource.
            str3 = pointsText.getResources().getString(R.string.POINTS, points);
        } else {
            str3 = null;
        }
        if ((0x100L & emailFlag) != 0) {
            if (z)
                str9 = member.getMobilePhone();
        }
        textFlags = 5L & emailFlag;
        // Without a member, level and points show label resources, and phone and email both show
        // the OBSCURED_VALUE resource, so all four texts are overwritten on this path.
        if ((textFlags != 0)) {
            if (z)
                str6 = str6;
            else
                str6 = levelText.getResources().getString(R.string.TITLE_LOYALTY_LEVEL);
            if (z)
                str3 = str3;
            else
                str3 = pointsText.getResources().getString(R.string.LABEL_POINTS);
            if (z)
                str = str9;
            else
                str = phoneText.getResources().getString(R.string.OBSCURED_VALUE);
            if (z)
                str10 = str7;
            else
                str10 = emailText.getResources().getString(R.string.OBSCURED_VALUE);
        }
        // Fonts and padding depend only on bit 4, so they are set at construction and on later
        // full invalidations, but not on each member change.
        if ((4L & emailFlag) != 0) {
            FontHelper.setFont(pointsText, "FuturaStd-Book");
            FontHelper.setFont(emailText, "FuturaStd-Book");
            FontHelper.setFont(levelText, "FuturaStd-Book");
            FontHelper.setFont(phoneText, "FuturaStd-Book");
            ViewUtils.setViewPadding(topSection, topSection.getResources().getDimension(R.dimen.dialog_horizontal_padding), 0.0F);
            ViewUtils.setViewPadding(bottomSection, bottomSection.getResources().getDimension(R.dimen.dialog_horizontal_padding), 0.0F);
            FontHelper.setFont(titleText, "FuturaStd-Bold");
            FontHelper.setFont(labelText, "FuturaStd-Bold");
        }
        // All four texts are written together whenever the member changes or everything is
        // invalidated, so they are always refreshed as one set.
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(pointsText, str3);
            TextViewBindingAdapter.setText(emailText, str10);
            TextViewBindingAdapter.setText(levelText, str6);
            TextViewBindingAdapter.setText(phoneText, str);
        }
    }
}
