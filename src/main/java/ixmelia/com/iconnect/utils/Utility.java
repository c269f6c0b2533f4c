package ixmelia.com.iconnect.utils;

import android.util.Patterns;

/**
 * Input checks used by the registration and record screens.
 */
public class Utility {

    /**
     * @return false for null and for blank text
     */
    public static boolean isNotNull(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * @return true only for exactly 10 digits
     */
    public static boolean validateNumber(String number) {
        return number != null && number.matches("\\d{10}");
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
