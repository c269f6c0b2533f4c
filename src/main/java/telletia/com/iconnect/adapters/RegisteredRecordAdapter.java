/*
 * Shows DetailModel records in a RecyclerView, one row per record with first name, email and an
 * upload-status icon. setDataList replaces the list and redraws every row. Each bind looks the
 * row's mobile number up again in the Realm opened by the constructor to pick the icon. Tapping a
 * row opens RecordDetailActivity with that mobile number as the "mobile_no" extra.
 */
package telletia.com.iconnect.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import telletia.com.iconnect.R;
import telletia.com.iconnect.activity.RecordDetailActivity;
import telletia.com.iconnect.model.recordDetail.DetailModel;
import telletia.com.iconnect.utils.AppController;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RegisteredRecordAdapter extends RecyclerView.Adapter<RegisteredRecordAdapter.ViewHolder> {

    private Context context;
    /**
     * Opened once per adapter and queried on every bind by checkIsUploaded.
     */
    private Realm mRealm;

    /**
     * Starts empty so getItemCount is 0 until setDataList supplies rows.
     */
    private List<DetailModel> realmResults;


    public RegisteredRecordAdapter(Context context) {
        this.context = context;
        mRealm = AppController.getInstance().buildDatabase();
        realmResults = new ArrayList<>();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.list_add_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // This runs a Realm query for every bound row, so it runs again when a row is scrolled
        // back into view.
        if (checkIsUploaded(realmResults.get(position).getMobileNumber())) {
            holder.ivStatus.setBackgroundResource(R.drawable.ic_action_uploaded);
        } else {
            holder.ivStatus.setBackgroundResource(R.drawable.ic_action_not_uploaded);
        }
        holder.txtDoctorName.setText(realmResults.get(position).getFirstName());
        holder.txtEmail.setText(realmResults.get(position).getEmail());

        // No divider after the last row
        if (position == realmResults.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list passed to setDataList is treated as empty.
        return realmResults != null ? realmResults.size() : 0;
    }

    public void setDataList(List<DetailModel> dataList) {
        this.realmResults = dataList;
        // Redraws all rows, because the whole list may have changed.
        notifyDataSetChanged();
    }


    /**
     * Returns true only when a stored record with this mobile number exists and its isUploaded is
     * exactly 1. A missing record, or any other value such as 0, gives false.
     */
    public boolean checkIsUploaded(String mobileNumber) {
        boolean isUploaded = true;
        // When several records share the number, findFirst decides which one is checked.
        DetailModel results = mRealm.where(DetailModel.class).equalTo("mobileNumber", mobileNumber).findFirst();

        if (results != null) {
            if (results.getIsUploaded() != 1) {
                isUploaded = false;
            }
        } else {
            isUploaded = false;
        }
        return isUploaded;

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivStatus;
        TextView txtDoctorName;
        TextView txtEmail;
        View dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The click listener is set once per holder, so a reused holder keeps working for
            // whichever row it shows.
            itemView.setOnClickListener(this);
            txtDoctorName = (TextView) itemView.findViewById(R.id.txtDoctorName);
            txtEmail = (TextView) itemView.findViewById(R.id.txtEmail);
            ivStatus = (ImageView) itemView.findViewById(R.id.viewStatus);
            dividerView = itemView.findViewById(R.id.divider);
        }

        @Override
        public void onClick(View v) {

            Intent intent = new Intent(context, RecordDetailActivity.class);
            // The record is read by layout position at click time, not the position captured at
            // bind time.
            intent.putExtra("mobile_no", realmResults.get(getLayoutPosition()).getMobileNumber());
            context.startActivity(intent);

        }

    }


}
