/*
 * Keeps the Context and DialogHelper given at construction, as a TicketPopUpHandler. It declares
 * no methods besides its constructor.
 */
package app.util;

import android.content.Context;

import com.selsabex.utils.interfaces.TicketPopUpHandler;

public final class TicketPopUpHandlerImpl implements TicketPopUpHandler {
    public final Context context;
    public final DialogHelper uiUtils;

    public TicketPopUpHandlerImpl(Context context, DialogHelper uiUtils) {
        this.context = context;
        this.uiUtils = uiUtils;
    }
}
