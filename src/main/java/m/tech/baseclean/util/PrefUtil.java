/*
 * Reads and writes four boolean flags in one private preferences file named photo_layout_prefs;
 * each getter returns false until its setter has stored a value.
 */
package m.tech.baseclean.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored choices, in shared preferences. */
public class PrefUtil {
    private static final String KEY_720P = "is720p";
    private static final String KEY_NO_REMINDER = "isNoReminder";
    private static final String KEY_RATE = "isRate";
    private static final String KEY_FEEDBACK = "isFeedback";

    /**
     * Opened once in the constructor and shared by every getter and setter.
     */
    private final SharedPreferences preferences;

    public PrefUtil(Context context) {
        preferences = context.getSharedPreferences("photo_layout_prefs", Context.MODE_PRIVATE);
    }

    public Boolean is720p() {
        return preferences.getBoolean(KEY_720P, false);
    }

    /**
     * apply returns at once and writes to disk later, yet the matching getter sees the new value
     * right away. A null argument fails when it is unboxed to boolean.
     */
    public void set720p(Boolean value) {
        preferences.edit().putBoolean(KEY_720P, value).apply();
    }

    public Boolean isNoReminder() {
        return preferences.getBoolean(KEY_NO_REMINDER, false);
    }

    public void setNoReminder(Boolean value) {
        preferences.edit().putBoolean(KEY_NO_REMINDER, value).apply();
    }

    public Boolean isRate() {
        return preferences.getBoolean(KEY_RATE, false);
    }

    public void setRate(Boolean value) {
        preferences.edit().putBoolean(KEY_RATE, value).apply();
    }

    public Boolean isFeedback() {
        return preferences.getBoolean(KEY_FEEDBACK, false);
    }

    public void setFeedback(Boolean value) {
        preferences.edit().putBoolean(KEY_FEEDBACK, value).apply();
    }
}
