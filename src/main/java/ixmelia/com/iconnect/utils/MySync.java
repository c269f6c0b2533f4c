/*
 * Hooks into the TimeSync library: on each sync it starts UploadDataService when records are still
 * marked isUploaded == 0 and the service is not already flagged as running. The work is moved onto
 * the main thread, where the Realm used for the check is opened, queried and closed within one
 * callback.
 */
package ixmelia.com.iconnect.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.services.UploadDataService;

import io.realm.Realm;
import io.realm.RealmResults;

import me.tatarka.timesync.lib.TimeSync;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MySync extends TimeSync {

    private String TAG =  getClass().getName();

    @Override
    protected void onCreate(Context context) {
        super.onCreate(context);

        Log.e(TAG, "onCreate: " );
    }

    @Override
    public void onSync(final Context context) throws Exception {

        Observable<Integer> syncData =Observable.just(0);
        syncData.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {

                        // UploadDataService sets this flag when a batch starts and clears it when
                        // it stops, so the check avoids starting a second run.
                        boolean isServiceRunning = PrefUtil.getBoolean(AppConstant.PREF_IS_SERVICE_RUNNING,false);

                        if(!isServiceRunning){
                            Realm mRealm = AppController.getInstance().buildDatabase();
                            RealmResults<DetailModel> detailModels = mRealm.where(DetailModel.class)
                                    .equalTo("isUploaded",0)
                                    .findAll();
                            if(detailModels.size()>0){

                                // Starting the service runs its onStartCommand, which sends the
                                // first batch right away.
                                context.startService(new Intent(context,UploadDataService.class));

                                Log.e(TAG, "Auto Sync Start at : "+ TimeStampUtil.getTimeStamp(System.currentTimeMillis()) );

                            }else {
                                Log.e(TAG, "Auto Sync, No Records Found.. at : "+TimeStampUtil.getTimeStamp(System.currentTimeMillis()) );
                            }
                            // Closed after the count is read, since each buildDatabase call
                            // returns a reference that must be released.
                            mRealm.close();
                        }
                    }
                });
    }
}
