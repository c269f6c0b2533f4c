/*
 * Contract for handing a list of pending records to the upload logic.
 */
package telletia.com.iconnect.mvp.uploadService;

import telletia.com.iconnect.model.uploadRecord.SendRecord;

import java.util.List;

public interface UploadServicePresenter {

    void uploadData(List<SendRecord> sendRecord);
}
