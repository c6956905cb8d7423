/*
 * Publishes the current key and enabled flag as a NotificationState. On every event the bus
 * delivers, the listener passes a fresh state to p.
 */
package app.telemetry;

import com.flurry.sdk.U_2;
import com.flurry.sdk.V_2;
import com.flurry.sdk.o_2;

public final class NotificationProvider extends U_2 {
    public boolean enabled = false;
    public V_2 eventBus;
    public String key;
    public o_2 listener;

    public NotificationProvider(V_2 bus) {
        super("NotificationProvider");
        this.listener = new o_2() {
            @Override
            public final void a(Object obj) {
                NotificationProvider.this.p(new NotificationState(NotificationProvider.this.key, NotificationProvider.this.enabled));
            }
        };
        this.eventBus = bus;
        this.eventBus.r(this.listener);
    }

    @Override
    public final void r(o_2 observer) {
        super.r(observer);
        // The state is captured when r is called, so the observer gets the values from that moment
        // even if the fields change before the task runs.
        final NotificationState notificationState = new NotificationState(this.key, this.enabled);
        i(new ProviderTask() {
            @Override
            public final void execute() {
                observer.a(notificationState);
            }
        });
    }
}
