/*
 * Ties a component to its service. initialize flips initialized only once, so the service's count
 * rises by one per component, however often initialize is called.
 */
package app.upload;

/** A part of an {@link UploadService}; it counts itself on the service once initialized. */
public abstract class UploadComponent {
    public final UploadService service;
    public boolean initialized;

    protected UploadComponent(UploadService service) {
        this.service = service;
    }

    public void initialize() {
        if (!initialized) {
            initialized = true;
            service.initializedCount++;
        }
    }
}
