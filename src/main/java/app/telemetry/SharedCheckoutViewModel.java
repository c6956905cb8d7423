package app.telemetry;

import com.flurry.sdk.p_2;

/**
 * An event of the app-state bus: the state the process has just entered.
 */
public final class SharedCheckoutViewModel {
    public final p_2 state;

    public SharedCheckoutViewModel(p_2 state) {
        this.state = state;
    }
}
