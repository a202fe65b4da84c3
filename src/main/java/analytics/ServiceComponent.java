package analytics;

import app.analytics.AppContainer;
import app.analytics.ComponentBase;

/**
 * A component of the container that must be initialised before use.
 */
public abstract class ServiceComponent extends ComponentBase {
    public final AppContainer container;
    /**
     * False until the container sets it; checkInitialized throws while it is false.
     */
    public boolean initialized;

    public ServiceComponent(AppContainer c) {
        super(c);
        this.container = c;
    }

    public void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Component not initialized");
    }
}
