/*
 * A single action that uploads a list of records in one request.
 */
package ixmelia.com.iconnect.mvp.uploadService;

import ixmelia.com.iconnect.model.uploadRecord.SendRecord;

import java.util.List;

public interface UploadServicePresenter {
    void uploadData(List<SendRecord> sendRecordList);
}
