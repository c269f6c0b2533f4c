/*
 * Callbacks through which the upload presenter reports batch success or failure.
 */
package telletia.com.iconnect.mvp.uploadService;

public interface UploadServiceView  {

    void onDataUploaded();

    void onDataUploadFail(String error);
}
