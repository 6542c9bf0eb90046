/*
 * Checks TimeAgo's relative texts for times seconds, minutes or days before now. Also checks its
 * day names or dates for strings in the yyyy-MM-dd HH:mm:ss form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TimeAgoTest {
    private static final long MINUTE = 60000L;

    @Test
    public void timeAgoCountsMinutesHoursAndDays() {
        long now = System.currentTimeMillis();
        assertEquals("لحظاتی پیش", new TimeAgo(now - 10000).getTimeAgo());
        // The extra second puts the difference past five minutes, so the result doesn't depend on
        // how exactly five minutes is counted.
        assertEquals("5 دقیقه پیش", new TimeAgo(now - 5 * MINUTE - 1000).getTimeAgo());
        // 49 * 60 minutes is 49 hours, which is expected to read as 2 days.
        assertEquals("2 روز پیش", new TimeAgo(now - 49 * 60 * MINUTE).getTimeAgo());
    }

    @Test
    public void dateTextNamesNearDaysAndDatesTheRest() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long now = System.currentTimeMillis();
        TimeAgo timeAgo = new TimeAgo(now);
        assertEquals("امروز", timeAgo.getDateText(format.format(new Date(now))));
        assertEquals("دیروز", timeAgo.getDateText(format.format(new Date(now - 24 * 60 * MINUTE))));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date(now + 5 * 24 * 60 * MINUTE)),
                timeAgo.getDateText(format.format(new Date(now + 5 * 24 * 60 * MINUTE))));
        // A string that doesn't fit the pattern is expected back unchanged.
        assertEquals("نامشخص", timeAgo.getDateText("نامشخص"));
    }
}
