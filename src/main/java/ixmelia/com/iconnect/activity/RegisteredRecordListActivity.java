/*
 * Shows every stored DetailModel in a vertical list. onCreate binds the toolbar and RecyclerView
 * through ButterKnife, opens a Realm and hands the adapter the query results. The Realm stays open
 * for the activity's life because the results read from it, and onDestroy closes it. Up and back
 * both start HomeActivity and finish this screen.
 */
package ixmelia.com.iconnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.adapters.RegisteredRecordAdapter;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.utils.AppController;

import io.realm.Realm;

/**
 * Lists every stored DetailModel. Back and up open HomeActivity again.
 */
public class RegisteredRecordListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recordRecyclerView)
    RecyclerView mRecyclerView;

    private Realm mRealm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        // Must run after setContentView so the bound views exist; it fills toolbar and
        // mRecyclerView, which the lines below use.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Registered Records");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Closed in onDestroy, after the list is gone.
        mRealm = AppController.getInstance().buildDatabase();

        RegisteredRecordAdapter adapter = new RegisteredRecordAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // findAll with no conditions returns all DetailModel rows; an empty table gives an empty
        // list, not null.
        adapter.setDataList(mRealm.where(DetailModel.class).findAll());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the Realm here ends access to the results the adapter holds, so it must come
        // last.
        mRealm.close();
    }
}
