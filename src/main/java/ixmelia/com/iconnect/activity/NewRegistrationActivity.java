/*
 * Shows the registration form under a toolbar and sends the user back to HomeActivity on leaving.
 * onCreate sets the layout and action bar, then adds NewRegistrationFragment to R.id.container on
 * a first start only. Up and back each start HomeActivity and finish this activity.
 */
package ixmelia.com.iconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.fragments.FragmentUtil;
import ixmelia.com.iconnect.fragments.NewRegistrationFragment;

/**
 * Hosts NewRegistrationFragment. HomeActivity finished itself when opening this screen, so back
 * and up open it again.
 */
public class NewRegistrationActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_registration);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, which gives the activity its action bar from the
        // toolbar.
        getSupportActionBar().setTitle("New Registration");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            FragmentUtil.addFragment(this, new NewRegistrationFragment(), false, R.id.container);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up starts HomeActivity and finishes, but the item still goes to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; HomeActivity is then started from it.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
