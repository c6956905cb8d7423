/*
 * Abstract binding for a layout with a FrameLayout, three LinearLayouts and a seat count text. It
 * also holds two bindable values: seatType, which subclasses assign through their implementation
 * of setSeatType, and enabled.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.SeatsInfoView;

public abstract class SeatsInfoBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout centerLayout;

    public final LinearLayout rightLayout;

    public final TextView seatCountText;

    public SeatsInfoView.SeatType seatType;

    /**
     * Being a boxed Boolean, it can hold null, and nothing in this class assigns it.
     */
    public Boolean enabled;

    public abstract void setSeatType(SeatsInfoView.SeatType seatType);

    public SeatsInfoBinding(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout frameLayout, LinearLayout leftLayout, LinearLayout centerLayout,
                            LinearLayout rightLayout, TextView seatCountText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.seatCountText = seatCountText;
    }

}
