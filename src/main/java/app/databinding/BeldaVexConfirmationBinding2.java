/*
 * Abstract binding for a booking confirmation layout. It holds seven views set once by the
 * constructor and four layout variables: a booking summary, two display flags and a listener. A
 * generated subclass fills the variables through the abstract setters, and how each variable
 * affects the views lives in that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.beldaVex.BeldaVexConfirmationView;
import com.selsabex.ui.beldaVex.listeners.BeldaVexConfirmationActivityListener;
import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;
import com.selsabex.ui.view.beldaVex.BeldaVexCheckLocationView;
import com.selsabex.ui.view.beldaVex.BeldaVexCountdownTimerView;

public abstract class BeldaVexConfirmationBinding2 extends ViewDataBinding {

    /**
     * The constructor leaves the variable fields untouched, so they stay null until a setter runs.
     */
    public BookingSummary bookingSummary;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean showCountdown;
    public Boolean showLocationCheck;
    public BeldaVexConfirmationActivityListener listener;
    public final Button button;
    public final BeldaVexBackgroundView backgroundView;
    public final BeldaVexCheckLocationView checkLocationView;
    public final BeldaVexCountdownTimerView countdownTimerView;
    public final BeldaVexConfirmationView confirmationView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in this order: confirmation, countdown, location check, button, root,
     * background, content. This is not the field order, so a subclass must follow it exactly.
     */
    public BeldaVexConfirmationBinding2(Object obj, View view, int localFieldCount, BeldaVexConfirmationView confirmation, BeldaVexCountdownTimerView countdownTimer, BeldaVexCheckLocationView checkLocation, Button actionButton, ConstraintLayout root, BeldaVexBackgroundView background, LinearLayout content) {
        super(obj, view, localFieldCount);
        this.confirmationView = confirmation;
        this.countdownTimerView = countdownTimer;
        this.checkLocationView = checkLocation;
        this.button = actionButton;
        this.rootLayout = root;
        this.backgroundView = background;
        this.contentLayout = content;
    }

    public abstract void setBookingSummary(BookingSummary bookingSummary);

    public abstract void setListener(BeldaVexConfirmationActivityListener listener);

    /**
     * The parameter is a Boolean, so null can be passed here as well as true or false.
     */
    public abstract void setShowCountdown(Boolean show);

    public abstract void setShowLocationCheck(Boolean show);
}
