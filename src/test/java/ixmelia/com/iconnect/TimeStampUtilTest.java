package ixmelia.com.iconnect;

import static org.junit.Assert.assertEquals;

import ixmelia.com.iconnect.utils.TimeStampUtil;

import org.junit.Test;

public class TimeStampUtilTest {

    /** The "d/M/yyyy" text the date picker writes → the picked day's millis → the same text. */
    @Test
    public void pickerDateTextRoundTrips() {
        for (String text : new String[]{"5/1/2018", "31/12/2024", "29/2/2024"}) {
            String[] p = text.split("/");
            long millis = TimeStampUtil.getMilliFromDate(text);
            assertEquals(TimeStampUtil.getTimeInMillis(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2])), millis);
            assertEquals(text, TimeStampUtil.getNormalDate(millis));
        }
    }
}
