package app.telemetry;

/**
 * Work a provider or module runs on its own thread.
 */
public abstract class ProviderTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
