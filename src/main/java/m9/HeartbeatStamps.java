package m9;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Day stamps of the stored heartbeats. */
public final class HeartbeatStamps {
    /** Key of the number of stored stamps. */
    public static final v2.PreferencesKey COUNT_KEY = new v2.PreferencesKey("count");

    /** The UTC day of time, as yyyy-MM-dd. */
    public static String dayStamp(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
