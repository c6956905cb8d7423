package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Three icon views inside iconContainer, each shown or hidden by a nullable Boolean.
 */
public abstract class IconToggleBinding extends ViewDataBinding {
    public IconToggleBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout iconContainer, AppCompatImageView soundIcon, AppCompatImageView vipIcon, AppCompatImageView imaxIcon) {
        super(bindingComponent, root, localFieldCount);
        this.iconContainer = iconContainer;
        this.soundIcon = soundIcon;
        this.vipIcon = vipIcon;
        this.imaxIcon = imaxIcon;
    }

    public final FrameLayout iconContainer;
    public final AppCompatImageView imaxIcon;
    public final AppCompatImageView soundIcon;
    public final AppCompatImageView vipIcon;

    /**
     * IconToggleBindingImpl treats null as false, so null flags show the sound icon and hide the
     * IMAX and VIP icons.
     */
    public Boolean showImaxIcon;
    public Boolean hideSoundIcon;
    public Boolean showVipIcon;

    /**
     * Hides the sound icon when true.
     */
    public abstract void setHideSoundIcon(Boolean hideSoundIcon);

    /**
     * Shows the VIP icon, but only while the IMAX icon is shown as well.
     */
    public abstract void setShowVipIcon(Boolean showVipIcon);

    /**
     * Shows the IMAX icon when true.
     */
    public abstract void setShowImaxIcon(Boolean showImaxIcon);
}
