/*
 * Forwards its upload service to UploadComponent and declares nothing further.
 */
package app.upload;

/** Sends failed uploads again. */
public final class UploadRetrier extends UploadComponent {
    public UploadRetrier(UploadService service) {
        super(service);
    }
}
