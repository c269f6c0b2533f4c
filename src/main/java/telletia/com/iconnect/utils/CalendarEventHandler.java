/*
 * Shows a date picker for an invite date. The picker starts on today and cannot go past the
 * current time. When a date is picked, it is written into the given EditText as day/month/year and
 * its epoch millis are stored in mInviteMillies.
 */
package telletia.com.iconnect.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

public class CalendarEventHandler{

    private Context context;
    private String TAG=getClass().getName();

    /**
     * Written only from the picker callback, after the user confirms a date.
     */
    public long mInviteMillies;

    public CalendarEventHandler(Context context) {
        this.context=context;
    }

    public long calendarHandler(final EditText edtInviteDate){
        Calendar mCal = Calendar.getInstance();
        int myear = mCal.get(Calendar.YEAR);
        int mmonth = mCal.get(Calendar.MONTH);
        int mDay = mCal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDialog=new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePickerdate, int year, int month, int dayOfMonth) {

                Log.e(TAG,"onDateSet: "+year+"/"+month+"1/"+dayOfMonth);
                // DatePicker months are zero-based, so a month value of 2 is shown as 3.
                edtInviteDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                mInviteMillies= TimeStampUtil.getTimeInMillis(dayOfMonth,month,year);

            }
        },myear,mmonth,mDay);
        mDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDialog.show();
        return mInviteMillies;

    }
}
