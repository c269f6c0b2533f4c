/*
 * Upload outcome callbacks: success after local rows are marked, or failure with a message.
 */
package ixmelia.com.iconnect.mvp.uploadService;

public interface UploadServiceView {
    void onDataUploaded();

    void onDataUploadFail(String message);
}
