/*
 * Serves as the main menu after login. On creation it opens a Realm, fills the city and skill
 * tables from bundled JSON through JsonReaderUtil when they are empty, and stores the id of the
 * first stored LoginData as the user id in preferences. The three buttons open the
 * new-registration screen, open the list of registered records, or start UploadDataService. The
 * Realm and the JsonReaderUtil, which holds its own Realm, stay open for the activity's life and
 * are closed together in onDestroy. Back must be pressed twice within two seconds to exit, and the
 * logout item clears the logged-in flag and returns to LoginActivity.
 */
package ixmelia.com.iconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.model.citylist.Cities;
import ixmelia.com.iconnect.model.login.LoginData;
import ixmelia.com.iconnect.model.skills.Skills;
import ixmelia.com.iconnect.services.UploadDataService;
import ixmelia.com.iconnect.utils.AppController;
import ixmelia.com.iconnect.utils.JsonReaderUtil;
import ixmelia.com.iconnect.utils.PrefUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.btnNewRegistration)
    Button btnNewRegistration;
    @BindView(R.id.btnListing)
    Button btnListing;
    @BindView(R.id.btnSync)
    Button btnSync;

    /**
     * Opened in onCreate and closed in onDestroy; the two result lists below are queries on this
     * instance.
     */
    private Realm mRealm;

    /**
     * Set by the first back press and cleared two seconds later by a posted Runnable.
     */
    private boolean doubleBackToExit = false;

    JsonReaderUtil mJsonReaderUtil;

    /**
     * Kept as fields so onAddDetailButtonClick can check that both lookup tables hold data.
     */
    RealmResults<Cities> cityList;
    RealmResults<Skills> skillsList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.homeToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mRealm = AppController.getInstance().buildDatabase();
        mJsonReaderUtil = new JsonReaderUtil(this);
        cityList = mRealm.where(Cities.class).findAll().
                sort("city", Sort.ASCENDING);
        // An empty table triggers a load from the bundled JSON asset; a table that already has
        // rows is left as it is.
        if (cityList.size() == 0) {
            mJsonReaderUtil.saveCity();
        }
        skillsList = mRealm.where(Skills.class).findAll().
                sort("sname", Sort.ASCENDING);
        if (skillsList.size() == 0) {
            mJsonReaderUtil.saveSpeciality();
        }

        // Only the first LoginData row is read; when there is none, the stored user id is left
        // unchanged.
        LoginData realmResults = mRealm.where(LoginData.class).findFirst();
        if (realmResults != null) {
            PrefUtil.putString("predUserId", realmResults.getId());
        }
    }

    @OnClick(R.id.btnNewRegistration)
    public void onAddDetailButtonClick() {
        // The button does nothing unless both lookup tables hold at least one row.
        if (cityList.size() > 0 && skillsList.size() > 0) {
            startActivity(new Intent(HomeActivity.this, NewRegistrationActivity.class));
            finish();
        }
    }

    @OnClick(R.id.btnListing)
    public void onListingButtonClick() {
        startActivity(new Intent(HomeActivity.this, RegisteredRecordListActivity.class));
        finish();
    }

    @OnClick(R.id.btnSync)
    public void onSyncButtonClick() {
        if (checkInternet()) {
            // Only a false or absent running flag starts UploadDataService; otherwise the user is
            // told an upload is already in progress.
            boolean isServiceRunning = PrefUtil.getBoolean("prefIsServiceRunning", false);
            if (!isServiceRunning) {
                toastMsg(getResources().getString(R.string.sync_start));
                startService(new Intent(HomeActivity.this, UploadDataService.class));
            } else {
                toastMsg(getResources().getString(R.string.data_upload_in_progress));
            }
        } else {
            toastMsg(getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void onBackPressed() {
        // On a second press inside the window, finishAffinity closes this activity and the ones
        // below it in the task.
        if (doubleBackToExit) {
            super.onBackPressed();
            finishAffinity();
        } else {
            this.doubleBackToExit = true;
            toastMsg(getResources().getString(R.string.touch_again_to_exit));

            // Resets the flag after 2000 ms, so two presses more than two seconds apart each just
            // show the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExit = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper's own Realm as well as this one, since both were opened in onCreate.
        mJsonReaderUtil.close();
        mRealm.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_home_logout) {
            // Clears the flag that LoginActivity.navigateToHome and
            // OTPVerificationActivity.otpVerified set to true under the same literal key.
            PrefUtil.putBoolean("prefLoggeIn", false);
            startActivity(new Intent(HomeActivity.this, LoginActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
