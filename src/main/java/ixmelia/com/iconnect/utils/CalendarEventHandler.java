package ixmelia.com.iconnect.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

public class CalendarEventHandler {

    private String TAG = getClass().getName();
    private Context context;
    public long mInviteMillies;
    /*constructor to initialize context*/
    public CalendarEventHandler(Context context){
        this.context = context;
    }

    /*
    * Method to handle calendar.
    * @method: calendarHandler()
    * @param edtInviteDate edit text for invitation date
    * @return mInviteMillies last date set through the dialog; the new pick is stored later in mInviteMillies
    * */
    public long calendarHandler(final EditText edtInviteDate) {

        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Log.e(TAG, "onDateSet: "+year+"/"+month+"1/"+day );
                edtInviteDate.setText(day + "/" + (month + 1) + "/" + year);

                mInviteMillies = TimeStampUtil.getTimeInMillis(day,month,year);
            }
        }, year, month, day);
        mDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        // Show
        mDialog.show();

        return mInviteMillies;
    }
}
