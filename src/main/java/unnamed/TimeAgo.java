/*
 * Turns an epoch-milliseconds instant, fixed at construction, into a Persian minutes, hours or
 * days ago phrase. Separately, it turns a loading-date string into a relative-day word or a
 * slash-separated date. getDateText does not use the stored instant, and both methods read the
 * current clock on every call.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Persian texts for a time: how long ago it was, and the day of a loading date.
 */
public class TimeAgo {
    private final long millis;

    public TimeAgo(long millis) {
        this.millis = millis;
    }

    public String getTimeAgo() {
        // A future instant is clamped to zero, so it reads as just now. Integer division floors
        // each step: 3 h 1 min ago is 181 minutes, which gives 3 hours, and 1439 minutes still
        // gives 23 hours.
        long minutes = Math.max(0, System.currentTimeMillis() - millis) / 60000;
        if (minutes < 1) {
            return "لحظاتی پیش";
        } else if (minutes < 60) {
            return minutes + " دقیقه پیش";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + " ساعت پیش";
        }
        return minutes / (24 * 60) + " روز پیش";
    }

    /**
     * "امروز", "فردا" or "دیروز" for a date ("yyyy-MM-dd HH:mm:ss") near today, else its day as
     * yyyy/MM/dd.
     */
    public String getDateText(String date) {
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.US).parse(date));
            Calendar today = Calendar.getInstance();
            // Both sides are cut to local midnight, so the hour of day never counts. Rounding the
            // quotient absorbs a 23- or 25-hour day across a daylight saving change.
            long days = Math.round((startOfDay(day) - startOfDay(today)) / 86400000d);
            if (days == 0) {
                return "امروز";
            } else if (days == 1) {
                return "فردا";
            } else if (days == -1) {
                return "دیروز";
            }
            return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(day.getTime());
        } catch (ParseException e) {
            // Unparseable text is shown exactly as it came.
            return date;
        }
    }

    private static long startOfDay(Calendar calendar) {
        // Works on a clone so the caller's calendar keeps its time. HOUR_OF_DAY clears the hour
        // whatever the AM/PM field holds.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
