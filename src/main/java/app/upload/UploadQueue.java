/*
 * Hands its upload service to UploadComponent and adds no state of its own.
 */
package app.upload;

/** Holds the uploads waiting to be sent. */
public final class UploadQueue extends UploadComponent {
    public UploadQueue(UploadService service) {
        super(service);
    }
}
