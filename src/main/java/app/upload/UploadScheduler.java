/*
 * Adds nothing to UploadComponent but a constructor that forwards the service.
 */
package app.upload;

/** Decides when queued uploads run. */
public final class UploadScheduler extends UploadComponent {
    public UploadScheduler(UploadService service) {
        super(service);
    }
}
