/*
 * Only passes its upload service up to UploadComponent; it declares no fields.
 */
package app.upload;

/** Takes the server's answers to uploads. */
public final class UploadReceiver extends UploadComponent {
    public UploadReceiver(UploadService service) {
        super(service);
    }
}
