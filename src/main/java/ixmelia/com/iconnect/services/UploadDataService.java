/*
 * Runs as a started Android service that pushes locally stored records still marked isUploaded ==
 * 0 to the server in batches of up to 10. onStartCommand sends the first batch at once and then
 * polls every 12 seconds on the main thread. Each tick sends the next batch only when the previous
 * one has finished, the device is online and records remain. The presenter reports back through
 * onDataUploaded or onDataUploadFail, which clear the isUploading flag. The service stops itself
 * when nothing is pending or an upload fails, clearing the shared running flag in preferences and
 * removing its ongoing notification.
 */
package ixmelia.com.iconnect.services;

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

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.activity.HomeActivity;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.model.uploadRecord.SendRecord;
import ixmelia.com.iconnect.mvp.uploadService.UploadServicePresenter;
import ixmelia.com.iconnect.mvp.uploadService.UploadServicePresenterImpl;
import ixmelia.com.iconnect.mvp.uploadService.UploadServiceView;
import ixmelia.com.iconnect.utils.AppConstant;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.PrefUtil;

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

public class UploadDataService extends Service implements UploadServiceView{

    private String TAG = getClass().getName();
    private UploadServicePresenter mPresenter;
    private Realm mRealm;
    private Subscription mPollingSubscriber;
    /**
     * Set while a batch is being encoded or sent, so polling ticks skip starting an overlapping
     * batch; only the presenter callbacks clear it.
     */
    private boolean isUploading =  false;
    NotificationCompat.Builder mNotificationBuilder;
    NotificationManager mNotificationManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        mPresenter = new UploadServicePresenterImpl(this);
        // Opened on the main thread; Realm instances are confined to their thread, so every later
        // query on mRealm must also run there, which is why the poll below observes on the main
        // thread.
        mRealm = AppController.getInstance().buildDatabase();
        uploadDataToServer();
        // just(0).delay(12000).repeat emits a tick every 12 seconds: each repeat resubscribes and
        // waits the delay again, and Long.MAX_VALUE repeats keep it going until stopService
        // unsubscribes.
        mPollingSubscriber = Observable.just(0)
                .delay(12000, TimeUnit.MILLISECONDS)//interval in milliseconds
                .repeat(Long.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {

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

                        RealmResults<DetailModel>detailModels = mRealm.where(DetailModel.class)
                                .equalTo("isUploaded",0)
                                .findAll();

                        // With records pending and no batch in flight, an online device starts the
                        // next batch and an offline one shows a toast on every tick until
                        // connected; with none pending the service stops.
                        if(detailModels.size()>0){

                            if(!isUploading){

                                if(checkInternet()){
                                    uploadDataToServer();
                                }else{
                                    toastMsg(getResources().getString(R.string.connect_to_internet_to_upload_data));
                                }
                            }

                        }else {

                            stopService();
                        }

                    }
                });

        // START_REDELIVER_INTENT asks the system to recreate the service and redeliver the last
        // intent if the process is killed before the service stops itself.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }

    private void stopService() {

        // The null check makes this a no-op before polling is set up, which happens when the first
        // uploadDataToServer call in onStartCommand finds nothing to send; the first poll tick, 12
        // seconds later, then finds nothing and stops the service.
        if(mPollingSubscriber!=null){

            mPollingSubscriber.unsubscribe();
            stopService(new Intent(this,UploadDataService.class));
            // Clearing this flag lets MySync start the service again on a later sync.
            PrefUtil.putBoolean(AppConstant.PREF_IS_SERVICE_RUNNING,false);
            if(mNotificationManager!=null){
                // Id 0 is the id showNotification posts with.
                mNotificationManager.cancel(0);
            }
            Log.e(TAG, "Service stopped");
        }
    }

    /*Upload data listener
    * This method called after data its successfully upaloded to the server.
    * */
    @Override
    public void onDataUploaded() {

        // Clearing the flag lets the next poll tick send another batch; the service keeps running
        // while records remain.
        isUploading =false;
        RealmResults<DetailModel> detailModels = mRealm.where(DetailModel.class)
                .equalTo("isUploaded",0)
                .findAll();



        // Stops only when the re-query finds no record left with isUploaded 0; otherwise polling
        // keeps sending batches.
        if(detailModels.size()==0){

            toastMsg(getResources().getString(R.string.data_uploaded_successfully));
            stopService();

        }

    }

    /*upload data listener
    * This method is called if data uploading fail.
    * */
    @Override
    public void onDataUploadFail(String errorMsg) {

        // Any failure ends the whole run; records not marked uploaded stay pending, so a later
        // MySync sync can start the service again.
        isUploading =false;
        toastMsg(getResources().getString(R.string.data_uploading_fail));
        stopService();

    }

    /*This method upload data to server*/
    public void uploadDataToServer() {

        int createDataSize;
        // Falls back to an empty string when no user id is stored; it is sent as created_by on
        // every record in the batch.
        String userId = PrefUtil.getString(AppConstant.PREF_USER_ID,"");
        final List<SendRecord> sendRecordList = new ArrayList<>();
        final List<String[]> photoPaths = new ArrayList<>();
        RealmResults<DetailModel>detailModels = mRealm.where(DetailModel.class)
                .equalTo("isUploaded",0)
                .findAll();
        if(detailModels !=null){

            if(detailModels.size()>0){

                // Caps each batch at 10 records: with 23 pending, records 0 to 9 go now and the
                // rest wait for later ticks.
                if(detailModels.size()>10){
                    createDataSize = 10;
                }else{
                    createDataSize = detailModels.size();
                }

                for(int i=0;i<createDataSize;i++){

                    DetailModel model = detailModels.get(i);

                    SendRecord sendRecord = new SendRecord();
                    sendRecord.setCity(model.getCity());
                    sendRecord.setPcode(model.getPCode());
                    sendRecord.setFname(model.getFirstName());
                    sendRecord.setLname(model.getLastName());
                    sendRecord.setPhone(model.getMobileNumber());
                    sendRecord.setEmail(model.getEmail());

                    // Dates are stored in milliseconds and sent as whole seconds, e.g.
                    // 1500000000123 becomes "1500000000"; 0 marks a date that was never set and is
                    // sent as an empty string.
                    if(model.getFirstInviteDate() == 0){
                        sendRecord.setFinviteDate("");
                    }else {
                        sendRecord.setFinviteDate(String.valueOf(model.getFirstInviteDate()/1000));
                    }
                    if(model.getSecondInviteDate() == 0){
                        sendRecord.setSinviteDate("");

                    }else {
                        sendRecord.setSinviteDate(String.valueOf(model.getSecondInviteDate()/1000));
                    }
                    if(model.getFinalInviteDate() == 0){
                        sendRecord.setLinviteDate("");

                    }else {
                        sendRecord.setLinviteDate(String.valueOf(model.getFinalInviteDate()/1000));
                    }

                    sendRecord.setIsPresent(model.isPresent());
                    sendRecord.setSkill(model.getSkill());
                    // Paths are copied into plain strings because the Realm model objects cannot
                    // be read from the io thread used for encoding below; index i of photoPaths
                    // lines up with index i of sendRecordList.
                    photoPaths.add(new String[]{model.getFirstPhotoUrl(), model.getSecondPhotoUrl()});
                    sendRecord.setCreated_by(userId);
                    sendRecordList.add(sendRecord);

                }

                // Set before the asynchronous encoding starts so ticks during the encode do not
                // build a second batch; the preference flag tells MySync not to start the service
                // again.
                isUploading = true;
                PrefUtil.putBoolean(AppConstant.PREF_IS_SERVICE_RUNNING,true);
                showNotification();
                // The photos are decoded and encoded on the io scheduler, off the main thread, and
                // the upload then starts back on the main thread.
                Observable.range(0, createDataSize).subscribeOn(Schedulers.io()).doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                        sendRecordList.get(i).setPhoto(convertToBase64(photoPaths.get(i)[0]));
                        sendRecordList.get(i).setPhoto2(convertToBase64(photoPaths.get(i)[1]));
                    }
                }).toCompletable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action0() {
                    @Override
                    public void call() {
                        mPresenter.uploadData(sendRecordList);
                    }
                });


            }else {

                toastMsg(getResources().getString(R.string.no_records));
                stopService();
            }


        }else{
            toastMsg(getResources().getString(R.string.something_wrong));
            stopService();
        }
    }

    /*
    * Method to  convert image to base64.
    * @method convertToBase64()
    * @param photoPath - image path
    * @return  encodedData - image into string
    * */
    private String convertToBase64(String photoPath) {

        String encodedData;
        // A null path and a file that cannot be decoded both give an empty string, so a missing
        // photo does not stop the batch.
        if (photoPath == null) {
            encodedData = "";
        } else {
            Bitmap imageBitmap = BitmapFactory.decodeFile(photoPath);
            if (imageBitmap == null) {
                // file missing or not decodable
                return "";
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Re-encodes as JPEG at IMAGE_QUALITY on the 0 to 100 scale, trading detail for a
            // smaller request; Base64.DEFAULT also inserts line breaks into the output.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG,
                    AppConstant.IMAGE_QUALITY, baos);
            byte[] b = baos.toByteArray();
            encodedData = Base64.encodeToString(b, Base64.DEFAULT);
        }
        return encodedData;
    }

    /*method to check internet connection*/
    public Boolean checkInternet() {
        Boolean isConnected;
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        // Only checks that an active network reports connected, not that the server is reachable;
        // a null network counts as offline.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            isConnected = true;
        } else {
            isConnected = false;
        }

        return isConnected;
    }


    /*SHOW TOAST MESSAGE*/
    public void toastMsg(String msg){

        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }


    /*create notification*/
    public void showNotification(){

        Intent intent = new Intent(this, HomeActivity.class);

        // Tapping the notification opens HomeActivity; FLAG_UPDATE_CURRENT reuses an existing
        // PendingIntent for request code 0 and updates its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);

        mNotificationBuilder = new NotificationCompat.Builder(this);
                // Marked ongoing so the user cannot swipe it away during the upload; it is posted
                // with id 0 and removed by stopService.
                mNotificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle(getResources().getString(R.string.data_uploading))
                .setContentText(getResources().getString(R.string.data_uploading_in_progress))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setOngoing(true);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(0,mNotificationBuilder.build());


    }

}
