/*
 * Robolectric tests for the result screen. Each test builds AgeActivity from an intent that
 * carries the birthday and today as epoch millis, plus a kind flag that is true for age and false
 * for anniversary. The figures on screen are read through HomeActivityTest.text. The tests cover
 * the labels of each kind, the breakdown of a known span, a seconds total beyond the int range,
 * and the yearly list for a 29 February birthday.
 */
package com.dorrivio.agecalculator;

import static com.dorrivio.agecalculator.HomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class AgeActivityTest {

    private static Activity result(DateTime birthday, DateTime today, boolean isAge) {
        Intent intent = new Intent()
                .putExtra(AgeActivity.EXTRA_BIRTHDAY, birthday.getMillis())
                .putExtra(AgeActivity.EXTRA_TODAY, today.getMillis())
                .putExtra(AgeActivity.EXTRA_KIND, isAge);
        // setup runs create through resume, so the figures are on screen before they are read.
        return Robolectric.buildActivity(AgeActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheFiguresOfAKnownPairWithTheLabelsOfEachKind() {
        for (boolean isAge : new boolean[]{true, false}) {
            Activity age = result(new DateTime(2000, 1, 15, 8, 0), new DateTime(2026, 12, 18, 12, 0), isAge);

            assertEquals(isAge ? "Next five birthdays" : "Next five anniversaries", text(age, R.id.tvLabelNextEvents));
            assertEquals(age.getString(isAge ? R.string.title1_1 : R.string.title1_0) + " "
                    + age.getString(isAge ? R.string.next_event1_1 : R.string.next_event1_0) + " "
                    + age.getString(isAge ? R.string.title_more_about1_1 : R.string.title_more_about1_0),
                    text(age, R.id.tvLabelTitle, R.id.tvLabelNextEvent, R.id.tvLabelMoreAbout));
            assertEquals("26 11 02", text(age, R.id.tvYears, R.id.tvMonths, R.id.tvDays));
            // Worked totals: 9834 days plus 4 hours give 236020 hours, and minutes and seconds
            // each multiply by 60. Weeks are 9834 / 7 rounded down to 1404, and months are 26 * 12
            // + 11 = 323.
            assertEquals("26 323 1404 9834 236020 14161200 849672000", text(age, R.id.tvTotalYears, R.id.tvTotalMonths,
                    R.id.tvTotalWeeks, R.id.tvTotalDays, R.id.tvTotalHours, R.id.tvTotalMinutes, R.id.tvTotalSeconds));
        }
    }

    @Test
    public void countsTheSecondsOfSpansBeyondSixtyEightYears() {
        // UTC at both ends keeps daylight saving out of the count. The span is 27974 days and 2
        // hours, or 2416960800 seconds, which is above Integer.MAX_VALUE, so the total must be
        // kept as a long.
        Activity age = result(new DateTime(1950, 5, 17, 10, 0, DateTimeZone.UTC), new DateTime(2026, 12, 18, 12, 0, DateTimeZone.UTC), true);

        assertEquals("2416960800", text(age, R.id.tvTotalSeconds));
    }

    @Test
    public void listsFiveYearlyAnniversariesOfA29FebruaryBirthdayWithTheirWeekdays() throws Exception {
        Activity age = result(new DateTime(2000, 2, 29, 10, 0), new DateTime(2026, 12, 18, 12, 0), true);

        int[][] rows = {{R.id.tvLabelNextBirthday1, R.id.tvNextBirthday1}, {R.id.tvLabelNextBirthday2, R.id.tvNextBirthday2},
                {R.id.tvLabelNextBirthday3, R.id.tvNextBirthday3}, {R.id.tvLabelNextBirthday4, R.id.tvNextBirthday4},
                {R.id.tvLabelNextBirthday5, R.id.tvNextBirthday5}};
        // Mirrors how the label prints a date, including the two spaces before the year.
        SimpleDateFormat format = new SimpleDateFormat("MMM, dd  yyyy");
        DateTime first = new DateTime(format.parse(text(age, rows[0][0])));
        // This check uses the real clock, not the EXTRA_TODAY sent in the intent: the first date
        // must fall after the start of the current day and within one year of now.
        assertTrue(first.isAfter(new DateTime().withTimeAtStartOfDay()) && first.isBefore(new DateTime().plusYears(1)));
        for (int i = 0; i < 5; i++) {
            DateTime date = new DateTime(format.parse(text(age, rows[i][0])));
            assertEquals(first.getYear() + i, date.getYear());
            // Outside leap years the date may be shown as 1 March. The label text is the failure
            // message, so a failing row can be seen.
            assertTrue(text(age, rows[i][0]), date.getMonthOfYear() == 2 || text(age, rows[i][0]).startsWith("Mar, 01"));
            // The second column holds the full weekday name of the same date in the default
            // locale.
            assertEquals(new SimpleDateFormat("EEEE").format(date.toDate()), text(age, rows[i][1]));
        }
    }
}
