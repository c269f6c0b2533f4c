/*
 * Sends a batch of records to the multi-record endpoint and, on success, marks the matching stored
 * records as uploaded in the local Realm database. The request is subscribed on the io scheduler
 * and its callbacks are observed on the Android main thread, where the view is told of success or
 * failure. Records are matched back by mobile number, taken from the server's response rather than
 * from the list that was sent.
 */
package telletia.com.iconnect.mvp.uploadService;

import android.util.Log;

import telletia.com.iconnect.model.recordDetail.DetailModel;
import telletia.com.iconnect.model.uploadRecord.SendRecord;
import telletia.com.iconnect.model.uploadRecord.multipleRecord.UploadedDataResponse;
import telletia.com.iconnect.network.ApiServiceClient;
import telletia.com.iconnect.utils.AppController;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadServicePresenterImpl implements UploadServicePresenter {

    private UploadServiceView mView;
    private String TAG = getClass().getName();
    /**
     * Used only inside onNext, which is observed on the main thread; because a Realm instance is
     * bound to the thread that opened it, the presenter must be constructed on the main thread.
     */
    private Realm mRealm;

    public UploadServicePresenterImpl(UploadServiceView mView) {
        this.mView = mView;
        mRealm = AppController.getInstance().buildDatabase();
    }

    @Override
    public void uploadData(final List<SendRecord> sendRecord) {
        uploadMultiRecords(sendRecord);
    }

    public void uploadMultiRecords(final List<SendRecord> sendRecord) {
        Observable<UploadedDataResponse> responseObservable = ApiServiceClient.getApiService().uploadeMultiRecord(sendRecord);

        // The order of observeOn and subscribeOn does not matter here: the request still runs on
        // io while onNext and onError run on the main thread, and onCompleted only logs.
        responseObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<UploadedDataResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                mView.onDataUploadFail(e.getMessage());
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onNext(UploadedDataResponse uploadedDataResponse) {
                // A response without a records list counts as failure and is reported to the view
                // as "Fail".
                if (uploadedDataResponse.getData().getRecords() != null) {
                    List<DetailModel> detailModels = new ArrayList<>();
                    mRealm.beginTransaction();
                    for (int i = 0; i < uploadedDataResponse.getData().getRecords().size(); i++) {
                        String mobileNo = uploadedDataResponse.getData().getRecords().get(i).getMobileNumber();
                        // Only the first stored record with this number is flagged, and numbers
                        // with no stored match are skipped.
                        DetailModel results = mRealm.where(DetailModel.class).equalTo("mobileNumber", mobileNo).findFirst();
                        if (results != null) {
                            results.setIsUploaded(1);
                            detailModels.add(results);
                        }
                    }
                    mRealm.copyToRealmOrUpdate(detailModels);
                    // All flag changes are committed in one transaction before the view is
                    // notified.
                    mRealm.commitTransaction();
                    mView.onDataUploaded();
                } else {
                    mView.onDataUploadFail("Fail");
                }
            }
        });
    }
}
