/*
 * Main menu screen shown after sign-in, with buttons for new registration, record listing and data
 * upload, plus a logout menu item. On creation it opens the Realm database and seeds cities and
 * skills from JSON only when the tables are empty. It also copies the stored login id into
 * preferences. The registration button needs both lookup lists to be non-empty. Back must be
 * pressed twice within two seconds to exit. The JSON helper and the Realm instance made in
 * onCreate are both closed in onDestroy.
 */
package telletia.com.iconnect.activity;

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

import telletia.com.iconnect.R;
import telletia.com.iconnect.model.citylist.Cities;
import telletia.com.iconnect.model.login.LoginData;
import telletia.com.iconnect.model.skills.Skills;
import telletia.com.iconnect.services.UploadDataService;
import telletia.com.iconnect.utils.AppController;
import telletia.com.iconnect.utils.JsonReaderUtil;
import telletia.com.iconnect.utils.PrefUtil;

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
     * True only during the two seconds after a first back press; a second press in that window
     * exits the app.
     */
    private boolean doubleBackToExit = false;
    private Realm mRealm;
    /**
     * Sorted city lookup results, also checked when the registration button is pressed.
     */
    RealmResults<Cities> cityList;
    RealmResults<Skills> skillsList;
    JsonReaderUtil mJsonReaderUtil;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.homeToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The Realm must exist before the queries below, and it is closed in onDestroy, so it is
        // opened once per activity instance.
        mRealm = AppController.getInstance().buildDatabase();
        mJsonReaderUtil = new JsonReaderUtil(HomeActivity.this);
        cityList = mRealm.where(Cities.class).findAll().sort("city", Sort.ASCENDING);
        // An empty table means first run, so the city list is seeded from JSON; a non-empty table
        // is left as is, so the seed never runs twice.
        if (cityList.size() == 0) {
            mJsonReaderUtil.saveCity();
        }
        skillsList = mRealm.where(Skills.class).findAll().sort("sname", Sort.ASCENDING);
        if (skillsList.size() == 0) {
            mJsonReaderUtil.saveSpeciality();
        }
        // Only the first stored login record is read; with none, the preference keeps whatever
        // value it had.
        LoginData realmResults = mRealm.where(LoginData.class).findFirst();
        if (realmResults != null) {
            PrefUtil.putString("predUserId", realmResults.getId());
        }

    }

    @OnClick(R.id.btnNewRegistration)
    public void onAddDetailButtonClick() {
        // With either lookup list empty, the click is silently ignored and the screen stays open.
        if (cityList.size() > 0 && skillsList.size() > 0) {
            startActivity(new Intent(this, NewRegistrationActivity.class));
            finish();
        }

    }

    @OnClick(R.id.btnListing)
    public void onListingButtonClick() {
        startActivity(new Intent(this, RegisteredRecordListActivity.class));
        finish();
    }

    @OnClick(R.id.btnSync)
    public void onSyncButtonClick() {
        if (checkInternet()) {
            // The preference flag stops a second upload service start while one is marked running;
            // the toast differs for each of the three outcomes.
            boolean isServiceRunning = PrefUtil.getBoolean("prefIsServiceRunning", false);
            if (!isServiceRunning) {
                toastMsg(getResources().getString(R.string.sync_start));
                startService(new Intent(this, UploadDataService.class));
            } else {
                toastMsg(getResources().getString(R.string.data_upload_in_progress));
            }
        } else {
            toastMsg(getResources().getString(R.string.no_internet));
        }
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExit) {
            // Second press inside the window: finishAffinity closes this activity and every
            // activity below it in the task.
            super.onBackPressed();
            finishAffinity();
        } else {
            doubleBackToExit = true;
            toastMsg(getResources().getString(R.string.touch_again_to_exit));
            // Example: a press at t=0 sets the flag and a press at t=1500 ms exits. A press at
            // t=2500 ms finds the flag reset and starts a new window.
            new Handler().postDelayed(
                    new Runnable() {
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
        // The helper is closed before the Realm, the reverse of the order they were made in
        // onCreate.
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
        // Handle item selection
        if (item.getItemId() == R.id.action_home_logout) {
            // Logout clears only the logged-in flag; stored login data and the user id preference
            // are left in place.
            PrefUtil.putBoolean("prefLoggeIn", false);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

        // The superclass result is returned even after the logout item has been handled.
        return super.onOptionsItemSelected(item);
    }
}
