/*
 * Background service that uploads locally stored records whose isUploaded flag is 0, in batches of
 * at most ten, and stops itself once none remain. Each start uploads one batch at once and then
 * polls every 12 seconds on the main thread; a poll starts the next batch only when no upload is
 * in flight and a network is connected. Photo files are encoded to Base64 off the main thread
 * before the batch is passed to the presenter, whose callbacks clear the in-flight flag and decide
 * whether to stop. An ongoing notification shows while uploading, and a preference flag records
 * whether the service is running.
 */
package telletia.com.iconnect.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.NotificationCompat;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import telletia.com.iconnect.R;
import telletia.com.iconnect.activity.HomeActivity;
import telletia.com.iconnect.model.recordDetail.DetailModel;
import telletia.com.iconnect.model.uploadRecord.SendRecord;
import telletia.com.iconnect.mvp.uploadService.UploadServicePresenter;
import telletia.com.iconnect.mvp.uploadService.UploadServicePresenterImpl;
import telletia.com.iconnect.mvp.uploadService.UploadServiceView;
import telletia.com.iconnect.utils.AppConstant;
import telletia.com.iconnect.utils.AppController;
import telletia.com.iconnect.utils.PrefUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UploadDataService extends Service implements UploadServiceView {

    private UploadServicePresenter mPresenter;
    private String TAG = getClass().getName();
    private Realm mRealm;
    /**
     * Set when a batch begins encoding and cleared in both presenter callbacks; poll ticks do not
     * start a batch while it is true.
     */
    private boolean isUploading = false;
    NotificationManager mNotificationManager;
    NotificationCompat.Builder mNotificationBuilder;
    /**
     * Handle for the polling loop; stopService acts only when it is set, and unsubscribing it ends
     * the loop.
     */
    private Subscription mPollingSubscriber;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only as a started service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start creates a fresh presenter, Realm and polling subscription, replacing the
        // references held from any earlier start.
        mPresenter = new UploadServicePresenterImpl(this);
        mRealm = AppController.getInstance().buildDatabase();
        uploadDataToServer();
        // repeat resubscribes to just(0).delay after each emission, so a tick arrives about every
        // 12 seconds for as long as the subscription lives; delay runs on RxJava's computation
        // scheduler, and observeOn moves each tick to the main thread, where mRealm was opened.
        mPollingSubscriber = Observable.just(0).delay(12000, TimeUnit.MILLISECONDS).repeat(Long.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: " );
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: "+e.getMessage() );
            }

            @Override
            public void onNext(Integer integer) {
                Log.e(TAG, "onNext: " );
                RealmResults<DetailModel> results = mRealm.where(DetailModel.class).equalTo("isUploaded", 0).findAll();
                // With records pending, no upload running and a connection, the next batch starts;
                // without a connection a toast is shown and the next tick retries; with nothing
                // pending the service stops.
                if (results.size() > 0) {
                    if (!isUploading) {
                        if (checkInternet())
                            uploadDataToServer();
                        else
                            toastMsg(getResources().getString(R.string.connect_to_internet_to_upload_data));
                    }
                } else {
                    stopService();
                }
            }
        });
        // START_REDELIVER_INTENT asks the system to restart the service and redeliver the last
        // intent if it is killed, which reruns this method and resumes uploading.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onStartCommand.
        mRealm.close();
    }

    /**
     * Cleanup happens only when a polling subscription exists: the loop is unsubscribed, the
     * service asks the system to stop itself, the running flag in preferences is cleared and the
     * upload notification with id 0 is removed.
     */
    private void stopService() {
        if (mPollingSubscriber != null) {
            mPollingSubscriber.unsubscribe();
            stopService(new Intent(this, UploadDataService.class));
            PrefUtil.putBoolean("prefIsServiceRunning", false);
            if (mNotificationManager != null)
                mNotificationManager.cancel(0);
            Log.e(TAG, "Service stopped");
        }
    }

    @Override
    public void onDataUploaded() {
        // Clearing the flag lets the next poll tick pick up another batch, and the service stops
        // here only when nothing is pending; with 23 pending, batches of 10, 10 and 3 are sent,
        // the first on start and each later one by a tick after the previous succeeds.
        isUploading = false;
        RealmResults<DetailModel> results = mRealm.where(DetailModel.class).equalTo("isUploaded", 0).findAll();
        if (results.size() == 0) {
            toastMsg(getResources().getString(R.string.data_uploaded_successfully));
            stopService();
        }
    }

    @Override
    public void onDataUploadFail(String error) {
        // Any failure, including a response without records, ends the service after a toast, and
        // the remaining pending records wait for the next start.
        isUploading = false;
        toastMsg(getResources().getString(R.string.data_uploading_fail));
        stopService();
    }

    /**
     * Copies plain field values and photo paths out of the Realm objects here on the main thread,
     * because those objects cannot be read from the io thread used for encoding.
     */
    public void uploadDataToServer() {
        String userId = PrefUtil.getString("predUserId", "");
        final List<SendRecord> sendRecordList = new ArrayList<>();
        final List<String[]> photoPaths = new ArrayList<>();
        RealmResults<DetailModel> results = mRealm.where(DetailModel.class).equalTo("isUploaded", 0).findAll();
        if (results != null) {
            if (results.size() > 0) {
                int size;
                // Caps the batch at ten: 23 pending records give size 10, 4 give size 4.
                if (results.size() > 10)
                    size = 10;
                else
                    size = results.size();
                for (int i = 0; i < size; i++) {
                    DetailModel detailModel = results.get(i);
                    SendRecord sendRecord = new SendRecord();
                    sendRecord.setCity(detailModel.getCity());
                    sendRecord.setPcode(detailModel.getPCode());
                    sendRecord.setFname(detailModel.getFirstName());
                    sendRecord.setLname(detailModel.getLastName());
                    sendRecord.setPhone(detailModel.getMobileNumber());
                    sendRecord.setEmail(detailModel.getEmail());
                    // Invite dates are stored as milliseconds with 0 meaning unset; set dates are
                    // sent as whole seconds, so 90000 becomes "90", and unset ones as an empty
                    // string.
                    if (detailModel.getFirstInviteDate() == 0)
                        sendRecord.setFinviteDate("");
                    else
                        sendRecord.setFinviteDate(String.valueOf(detailModel.getFirstInviteDate() / 1000));
                    if (detailModel.getSecondInviteDate() == 0)
                        sendRecord.setSinviteDate("");
                    else
                        sendRecord.setSinviteDate(String.valueOf(detailModel.getSecondInviteDate() / 1000));
                    if (detailModel.getFinalInviteDate() == 0)
                        sendRecord.setLinviteDate("");
                    else
                        sendRecord.setLinviteDate(String.valueOf(detailModel.getFinalInviteDate() / 1000));

                    sendRecord.setIsPresent(detailModel.isPresent());
                    sendRecord.setSkill(detailModel.getSkill());
                    // Photos are embedded as Base64 JPEG text, encoded below. A null path or an
                    // undecodable file sends an empty string.
                    photoPaths.add(new String[]{detailModel.getFirstPhotoUrl(), detailModel.getSecondPhotoUrl()});
                    // Every record carries the same userId, read once from preferences and empty
                    // when the key is absent.
                    sendRecord.setCreated_by(userId);
                    sendRecordList.add(sendRecord);
                }
                // The flag is set before encoding starts, so poll ticks during the slow photo step
                // do not start a second batch.
                isUploading = true;
                PrefUtil.putBoolean("prefIsServiceRunning", true);
                showNotification();
                // The photos are decoded and encoded on the io scheduler, off the main thread, and
                // the upload then starts back on the main thread.
                Observable.range(0, size).subscribeOn(Schedulers.io()).doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                        // Index i refers to the same record in both lists, because both were
                        // filled in the same loop order.
                        sendRecordList.get(i).setPhoto(convertToBase64(photoPaths.get(i)[0]));
                        sendRecordList.get(i).setPhoto2(convertToBase64(photoPaths.get(i)[1]));
                    }
                }).toCompletable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs only after every photo has been encoded, because the Completable
                        // signals only once the whole range completes.
                        mPresenter.uploadData(sendRecordList);
                    }
                });
            } else {
                toastMsg(getResources().getString(R.string.no_records));
                stopService();
            }
        } else {
            toastMsg(getResources().getString(R.string.something_wrong));
            stopService();
        }
    }

    private String convertToBase64(String photoPath) {
        String encodedImage;
        if (photoPath == null) {
            encodedImage = "";
        } else {
            Bitmap bm = BitmapFactory.decodeFile(photoPath);
            // A missing or unreadable photo file yields no bitmap
            if (bm == null) {
                return "";
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-compressing at AppConstant.IMAGE_QUALITY means the sent image can differ in size
            // and quality from the file on disk.
            bm.compress(Bitmap.CompressFormat.JPEG, AppConstant.IMAGE_QUALITY, baos); //bm is the bitmap object
            byte[] b = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks into the encoded text.
            encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        }
        return encodedImage;
    }

    /**
     * Reports only whether an active network exists and is connected; it does not test that the
     * server is reachable.
     */
    public Boolean checkInternet() {
        boolean connected;
        ConnectivityManager con_manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = con_manager.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnected()) {
            connected = true;
        } else {
            connected = false;
        }
        return connected;
    }

    public void toastMsg(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts an ongoing, high-priority notification under id 0, the id stopService cancels; tapping
     * it opens HomeActivity, and FLAG_UPDATE_CURRENT reuses one pending intent across calls.
     */
    public void showNotification() {
        Intent intent = new Intent(this, HomeActivity.class) ;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mNotificationBuilder = (NotificationCompat.Builder) new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle(getResources().getString(R.string.data_uploading))
                .setContentText(getResources().getString(R.string.data_uploading_in_progress))
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setOngoing(true);

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(0, mNotificationBuilder.build());
    }
}
