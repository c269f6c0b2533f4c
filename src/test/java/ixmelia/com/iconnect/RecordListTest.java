/*
 * Checks the list of registered records. Two records written to Realm must appear as rows with a
 * name, an email and an upload icon chosen from isUploaded, and the last row hides its divider.
 * Tapping a row opens the detail screen with that record's mobile number as "mobile_no".
 */
package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import io.realm.Realm;
import ixmelia.com.iconnect.activity.RecordDetailActivity;
import ixmelia.com.iconnect.activity.RegisteredRecordListActivity;
import ixmelia.com.iconnect.model.recordDetail.DetailModel;
import ixmelia.com.iconnect.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordListTest {

    private static void save(String mobile, String name, int uploaded) {
        DetailModel m = new DetailModel();
        m.setMobileNumber(mobile);
        m.setFirstName(name);
        // The email is built from the name, so each row's expected email is computed the same way.
        m.setEmail(name.toLowerCase() + "@mail.com");
        m.setIsUploaded(uploaded);
        Realm realm = AppController.getInstance().buildDatabase();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(m);
        realm.commitTransaction();
    }

    /** Every record is listed with its upload icon, and a tap opens its detail. */
    @Test
    public void listsRecordsWithUploadIconAndOpensDetail() {
        save("9000000001", "Asha", 1);
        save("9000000002", "Ravi", 0);
        RegisteredRecordListActivity activity = Robolectric.buildActivity(RegisteredRecordListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recordRecyclerView);
        // Rows are read as the list's children and are expected in the order the records were
        // saved.
        assertEquals(2, list.getChildCount());
        // isUploaded 1 expects the uploaded icon and 0 the not-uploaded one, compared by the
        // resource the row's background was created from.
        int[] icons = {R.drawable.ic_action_uploaded, R.drawable.ic_action_not_uploaded};
        String[] names = {"Asha", "Ravi"};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txtDoctorName)).getText().toString());
            assertEquals(names[i].toLowerCase() + "@mail.com", ((TextView) row.findViewById(R.id.txtEmail)).getText().toString());
            assertEquals(icons[i], shadowOf(row.findViewById(R.id.viewStatus).getBackground()).getCreatedFromResId());
        }
        // The divider is checked only on the second row, which is the last one.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.divider).getVisibility());

        // Tapping Ravi's row must start the detail screen for "9000000002".
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000002", next.getStringExtra("mobile_no"));
    }
}
