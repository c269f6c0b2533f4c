package ixmelia.com.iconnect.model.uploadRecord.singleRecord;

/**
 * The data part of {@link RecordUploadResponse}. Nothing reads it, so it declares no fields and
 * Gson skips whatever the server sends in it.
 */
public class RecordUploadData {

}
