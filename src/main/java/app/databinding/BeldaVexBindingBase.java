/*
 * Abstract data-binding base for a layout with a buy button, a progress bar and a status text.
 * Concrete bindings implement the abstract setters for a flag, a listener and a booking summary.
 * The m-prefixed fields hold those values, and getSummary returns mSummary as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.beldaVex.listeners.BeldaVexCheckLocationViewListener;

public abstract class BeldaVexBindingBase extends ViewDataBinding {

    /**
     * Parameters are stored by position, so buyButton becomes button and statusText becomes
     * titleView.
     */
    public BeldaVexBindingBase(Object bindingComponent, View root, int localFieldCount, Button buyButton, ProgressBar progressBar, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.button = buyButton;
        this.progressBar = progressBar;
        this.titleView = statusText;
    }
    public abstract void setFlag(Boolean flag);
    public abstract void setListener(BeldaVexCheckLocationViewListener listener);
    public abstract void setSummary(BookingSummary summary);
    public final Button button;
    public final ProgressBar progressBar;
    public final TextView titleView;

    public BeldaVexCheckLocationViewListener mListener;
    public BookingSummary mSummary;
    public BookingSummary getSummary() { return mSummary; }
    public Boolean mFlag;
}
