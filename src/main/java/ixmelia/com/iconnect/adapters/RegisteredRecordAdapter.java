/*
 * Shows DetailModel records as RecyclerView rows, each with a first name, an email and an icon for
 * the upload status, and opens RecordDetailActivity when a row is tapped. The list starts empty
 * and setDataList replaces it and redraws every row. Each bind looks up the row's mobile number in
 * the Realm opened by the constructor to choose the status icon. A click passes the row's mobile
 * number to the detail screen as the "mobile_no" extra.
 */
package ixmelia.com.iconnect.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ixmelia.com.iconnect.R;
import ixmelia.com.iconnect.activity.RecordDetailActivity;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.utils.AppController;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RegisteredRecordAdapter extends RecyclerView.Adapter<RegisteredRecordAdapter.ViewHolder> {
    /**
     * Holds the reference passed to setDataList rather than a copy, so the adapter and the caller
     * share one list.
     */
    private List<DetailModel> realmResults;
    private Context context;
    /**
     * Opened once per adapter through AppController and queried by checkIsUploaded on every bind.
     */
    private Realm mRealm;

    public RegisteredRecordAdapter(Context context) {
        this.context = context;
        mRealm = AppController.getInstance().buildDatabase();
        realmResults = new ArrayList<>();
    }

    @Override
    public RegisteredRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout parameters apply.
        View v = LayoutInflater.from(context).inflate(R.layout.list_add_record, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The status comes from a Realm query by mobile number rather than from the list item, so
        // each bind of each row runs one query.
        boolean isUploaded = checkIsUploaded(realmResults.get(position).getMobileNumber());
        if (isUploaded)
            holder.ivStatus.setBackgroundResource(R.drawable.ic_action_uploaded);
        else
            holder.ivStatus.setBackgroundResource(R.drawable.ic_action_not_uploaded);
        holder.txtDoctorName.setText(realmResults.get(position).getFirstName());
        holder.txtEmail.setText(realmResults.get(position).getEmail());
        // Hide the divider below the last item only; recycled views get it back.
        if (position == realmResults.size() - 1)
            holder.dividerView.setVisibility(View.GONE);
        else
            holder.dividerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Returns 0 if setDataList was given null, so nothing is bound from a missing list.
        return realmResults != null ? realmResults.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtDoctorName;
        TextView txtEmail;
        ImageView ivStatus;
        View dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is its own click listener, so a tap anywhere on the row reaches onClick
            // below.
            itemView.setOnClickListener(this);
            txtDoctorName = (TextView) itemView.findViewById(R.id.txtDoctorName);
            txtEmail = (TextView) itemView.findViewById(R.id.txtEmail);
            ivStatus = (ImageView) itemView.findViewById(R.id.viewStatus);
            dividerView = itemView.findViewById(R.id.divider);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, RecordDetailActivity.class);
            // getLayoutPosition gives the row's current place in the layout, which indexes
            // realmResults; the detail screen gets only the mobile number, not the record.
            intent.putExtra("mobile_no", realmResults.get(getLayoutPosition()).getMobileNumber());
            context.startActivity(intent);
        }
    }

    public void setDataList(List<DetailModel> dataList) {
        // notifyDataSetChanged rebinds all rows, which also moves the hidden divider to whichever
        // item is now last.
        this.realmResults = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns true only when a record with this mobile number exists and its getIsUploaded()
     * equals 1; no match or any other value, such as 0 or 2, gives false. If several records share
     * the number, findFirst decides which one is checked.
     */
    public boolean checkIsUploaded(String mobileNumber) {
        boolean isUploaded = false;
        DetailModel results = mRealm.where(DetailModel.class)
                .equalTo("mobileNumber", mobileNumber).findFirst();

        if (results != null) {
            if (results.getIsUploaded() == 1) {
                isUploaded = true;
            }
        }
        return isUploaded;
    }
}
