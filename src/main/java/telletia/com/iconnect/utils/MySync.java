/*
 * Periodic sync hook run by the TimeSync library that AppController starts. Each onSync posts work
 * to the main thread that checks the upload-service flag. When no upload is running, it queries
 * Realm for DetailModel rows whose isUploaded is 0; any such row starts UploadDataService, and
 * none only logs. The Realm opened for the check is closed at the end of the same callback.
 */
package telletia.com.iconnect.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import telletia.com.iconnect.model.recordDetail.DetailModel;
import telletia.com.iconnect.services.UploadDataService;

import io.realm.Realm;
import io.realm.RealmResults;

import me.tatarka.timesync.lib.TimeSync;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MySync extends TimeSync {

    private String TAG=getClass().getName();

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);

        Log.e(TAG, "onCreate: ");
    }
    @Override
    public void onSync(final Context context) throws Exception {

        // A single emitted value on the main-thread scheduler moves the check onto the main
        // thread, where the Realm is opened and closed within one callback.
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Skipping while the flag is set stops auto sync from starting a second
                        // upload next to one already running.
                        boolean isServiceRunning= PrefUtil.getBoolean(AppConstant.PREF_IS_SERVICE_RUNNING,false);
                        if(!isServiceRunning) {
                            Realm realm=AppController.getInstance().buildDatabase();
                            // Counts rows whose isUploaded is 0; only a nonzero count starts the
                            // service.
                            RealmResults<DetailModel> results=realm.where(DetailModel.class).equalTo("isUploaded",0).findAll();
                            if (results.size()>0) {
                                context.startService(new Intent(context, UploadDataService.class));
                                Log.e(TAG,"Auto Sync Start at : "+ TimeStampUtil.getTimeStamp(System.currentTimeMillis()));
                            }
                            else {
                                Log.e(TAG,"Auto Sync, No Records Found.. at : "+TimeStampUtil.getTimeStamp(System.currentTimeMillis()));
                            }
                            realm.close();
                        }
                    }
                });
    }

}
