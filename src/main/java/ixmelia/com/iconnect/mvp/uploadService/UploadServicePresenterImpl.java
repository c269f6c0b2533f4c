/*
 * Uploads a list of records in one API call. When the reply carries a record list, each matching
 * local DetailModel is marked as uploaded. The request runs on the IO scheduler and the reply is
 * handled on the main thread. There the Realm opened at construction is updated in one
 * transaction, matching rows by mobile number. The view gets onDataUploaded after the commit. It
 * gets onDataUploadFail with the error message, or with "Fail" when the reply has no record list.
 */
package ixmelia.com.iconnect.mvp.uploadService;

import android.util.Log;

import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.model.uploadRecord.SendRecord;
import ixmelia.com.iconnect.model.uploadRecord.multipleRecord.UploadedDataResponse;
import ixmelia.com.iconnect.network.ApiServiceClient;
import ixmelia.com.iconnect.utils.AppController;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadServicePresenterImpl implements UploadServicePresenter {

    private String TAG = getClass().getName();
    private UploadServiceView mView;
    private Realm mRealm;

    public UploadServicePresenterImpl(UploadServiceView mView) {
        this.mView = mView;
        mRealm = AppController.getInstance().buildDatabase();
    }

    @Override
    public void uploadData(List<SendRecord> sendRecordList) {
        uploadMultiRecords(sendRecordList);
    }

    /*
       for multiple upload
    */
    public void uploadMultiRecords(List<SendRecord> sendRecord) {
        Observable<UploadedDataResponse> responseObservable = ApiServiceClient.getApiService().uploadeMultiRecord(sendRecord);
        responseObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<UploadedDataResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                // The error text goes straight to the view; no transaction has been started on
                // this path.
                mView.onDataUploadFail(e.getMessage());
                Log.e(TAG, "onError: " + e.getMessage());

            }

            @Override
            public void onNext(UploadedDataResponse uploadedDataResponse) {
                // A null record list counts as failure. An empty list passes, commits an empty
                // transaction and reports success.
                if (uploadedDataResponse.getData().getRecords() != null) {
                    List<DetailModel> detailModels = new ArrayList<>();
                    mRealm.beginTransaction();
                    for (int i = 0; i < uploadedDataResponse.getData().getRecords().size(); i++) {
                        String mobileNo = uploadedDataResponse.getData().getRecords().get(i).getMobileNumber();
                        // findFirst takes one row per number, so if two rows share a number only
                        // the first is marked; numbers with no local row are skipped.
                        DetailModel results = mRealm.where(DetailModel.class).equalTo("mobileNumber", mobileNo).findFirst();
                        if (results != null) {
                            // The uploaded flag is an int, and 1 means uploaded.
                            results.setIsUploaded(1);
                            detailModels.add(results);
                        }
                    }
                    // The queried rows are managed, so the setter already writes them inside the
                    // transaction; this call hands the same rows back to Realm.
                    mRealm.copyToRealmOrUpdate(detailModels);
                    mRealm.commitTransaction();
                    mView.onDataUploaded();
                } else {
                    mView.onDataUploadFail("Fail");
                }
            }
        });
    }
}
