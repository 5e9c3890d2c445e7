/*
 * An upload component built on a service; initialize comes from UploadComponent.
 */
package app.upload;

/** Sends the queued data in chunks. */
public final class ChunkUploader extends UploadComponent {
    public ChunkUploader(UploadService service) {
        super(service);
    }
}
