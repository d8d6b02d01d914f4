/*
 * Shows how far apart two instants are, given as epoch milliseconds in the intent. It shows a
 * years/months/days breakdown, totals in seven units, the months and days left to the next
 * anniversary of the first date, and the dates and weekdays of the next five such anniversaries.
 * onCreate reads the extras into two Joda DateTimes and a kind flag. It then finds each group of
 * views and calls that group's update method straight after, because each update method writes to
 * views it expects to be already found. The flag only picks which string resources label the
 * screen; the numbers are worked out the same way either way.
 */
package com.dorrivio.agecalculator;

import android.os.Bundle;
import android.widget.TextView;

import com.zallevan.admobsdk.NativeBaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Weeks;
import org.joda.time.Years;

public class AgeActivity extends NativeBaseActivity {

    /**
     * Intent keys; HomeActivity puts epoch milliseconds under the first two and a boolean under
     * EXTRA_KIND.
     */
    public static final String EXTRA_TODAY = "extra_today";
    public static final String EXTRA_BIRTHDAY = "extra_birthday";
    public static final String EXTRA_KIND = "extra_kind";

    /**
     * dateTime1 comes from EXTRA_BIRTHDAY and dateTime2 from EXTRA_TODAY; every between-call runs
     * from 1 to 2, so counts are positive when dateTime1 is the earlier one.
     */
    private DateTime dateTime1, dateTime2;
    /**
     * Chooses between the _1 and _0 string resources for the four heading labels.
     */
    private boolean isAge = true;

    private TextView tvLabelTitle, tvLabelNextEvent, tvLabelNextEvents,
            tvLabelMoreAbout, tvYears, tvMonths, tvDays,
            tvLabelBirthdayNext1, tvLabelBirthdayNext2, tvLabelBirthdayNext3,
            tvLabelBirthdayNext4, tvLabelBirthdayNext5, tvNextBirthday1,
            tvNextBirthday2, tvNextBirthday3, tvNextBirthday4,
            tvNextBirthday5, tvUpcomingMonths, tvUpcomingDays,
            tvTotalYears, tvTotalMonths, tvTotalWeeks,
            tvTotalDays, tvTotalHours, tvTotalMinutes, tvTotalSeconds;


    @Override
    protected boolean isInterstitialAdNeedOnThisActivity() {
        // Answers the base activity's hook with false, so no interstitial is wanted on this
        // screen.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);

        initBigBanner();

        // A missing extra falls back to the current time, so if both are missing the span is zero
        // or a few milliseconds and every count shows 00.
        dateTime1 = new DateTime(getIntent().getLongExtra(EXTRA_BIRTHDAY, System.currentTimeMillis()));
        dateTime2 = new DateTime(getIntent().getLongExtra(EXTRA_TODAY, System.currentTimeMillis()));
        isAge = getIntent().getBooleanExtra(EXTRA_KIND, true);

        tvLabelTitle = findViewById(R.id.tvLabelTitle);
        tvLabelNextEvent = findViewById(R.id.tvLabelNextEvent);
        tvLabelNextEvents = findViewById(R.id.tvLabelNextEvents);
        tvLabelMoreAbout = findViewById(R.id.tvLabelMoreAbout);

        tvLabelTitle.setText(isAge ? R.string.title1_1 : R.string.title1_0);
        tvLabelNextEvent.setText(isAge ? R.string.next_event1_1 : R.string.next_event1_0);
        tvLabelNextEvents.setText(isAge ? R.string.next_events1_1 : R.string.next_events1_0);
        tvLabelMoreAbout.setText(isAge ? R.string.title_more_about1_1 : R.string.title_more_about1_0);

        tvYears = findViewById(R.id.tvYears);
        tvMonths = findViewById(R.id.tvMonths);
        tvDays = findViewById(R.id.tvDays);

        // Called only after tvYears, tvMonths and tvDays are found, since updateAge writes to them
        // directly.
        updateAge();

        tvUpcomingMonths = findViewById(R.id.tvUpcomingMonths);
        tvUpcomingDays = findViewById(R.id.tvUpcomingDays);

        updateUpcomingBirthday();

        tvTotalYears = findViewById(R.id.tvTotalYears);
        tvTotalMonths = findViewById(R.id.tvTotalMonths);
        tvTotalWeeks = findViewById(R.id.tvTotalWeeks);
        tvTotalDays = findViewById(R.id.tvTotalDays);
        tvTotalHours = findViewById(R.id.tvTotalHours);
        tvTotalMinutes = findViewById(R.id.tvTotalMinutes);
        tvTotalSeconds = findViewById(R.id.tvTotalSeconds);

        updateTotalAge();

        tvLabelBirthdayNext1 = findViewById(R.id.tvLabelNextBirthday1);
        tvLabelBirthdayNext2 = findViewById(R.id.tvLabelNextBirthday2);
        tvLabelBirthdayNext3 = findViewById(R.id.tvLabelNextBirthday3);
        tvLabelBirthdayNext4 = findViewById(R.id.tvLabelNextBirthday4);
        tvLabelBirthdayNext5 = findViewById(R.id.tvLabelNextBirthday5);

        tvNextBirthday1 = findViewById(R.id.tvNextBirthday1);
        tvNextBirthday2 = findViewById(R.id.tvNextBirthday2);
        tvNextBirthday3 = findViewById(R.id.tvNextBirthday3);
        tvNextBirthday4 = findViewById(R.id.tvNextBirthday4);
        tvNextBirthday5 = findViewById(R.id.tvNextBirthday5);

        updateNextBirthdays();
    }

    private String to2Digits(long longNumber){
        String number;
        // Pads values below ten with one leading zero: 7 gives "07" and 12 gives "12". Larger
        // values are not cut, so 1234 stays "1234".
        if(longNumber <= 9) {
            number = "0" + longNumber;
        } else{
            number = "" + longNumber;
        }
        return number;
    }

    private void updateAge()
    {
        int years = Years.yearsBetween(dateTime1, dateTime2).getYears();
        tvYears.setText(to2Digits(years));

        int months = Months.monthsBetween(dateTime1, dateTime2).getMonths();
        // Keeps only the months left over after whole years: 27 months between the dates shows 03.
        tvMonths.setText(to2Digits(months % 12));

        int days = Days.daysBetween(dateTime1, dateTime2).getDays();
        // Folds the day count by an average month of 30.4375 days and truncates: 100 days gives
        // 100 - 3 * 30.4375 = 8.6875, shown as 08.
        days = (int) (days % 30.4375);
        tvDays.setText(to2Digits(days));
    }

    private void updateUpcomingBirthday()
    {
        /** Upcoming birthday **/
        int birthDay = dateTime1.getDayOfMonth();
        // Joda months run 1 to 12 while Calendar.MONTH runs 0 to 11, hence the minus one below.
        int birthMonth = dateTime1.getMonthOfYear();
        // Starts from the device clock, not from dateTime2, so the countdown runs from the real
        // present. Only month and day are replaced, so the current year and time of day are kept.
        Calendar cal = Calendar.getInstance();
        long today = cal.getTimeInMillis();
        cal.set(Calendar.MONTH, birthMonth-1);
        cal.set(Calendar.DAY_OF_MONTH, birthDay);

        // If this year's date has already passed, the event moves to next year. The time of day
        // is today's, so the day itself has not passed.
        if(today > cal.getTimeInMillis()) {
            int year = cal.get(Calendar.YEAR);
            cal.set(Calendar.YEAR, year + 1);
        }
        DateTime upcomingBirthday = new DateTime(cal.getTimeInMillis());
        DateTime dateToday = new DateTime(System.currentTimeMillis());

        // When the anniversary is today, cal equals the captured time, no year is added, and both
        // counts come out 00.
        int ubMonths = Months.monthsBetween(dateToday, upcomingBirthday).getMonths();
        ubMonths = ubMonths % 12;
        tvUpcomingMonths.setText(to2Digits(ubMonths));

        // Uses the same 30.4375 folding as updateAge: 45 days left gives 45 - 30.4375 = 14.5625,
        // shown as 14.
        int ubDays = Days.daysBetween(dateToday, upcomingBirthday).getDays();
        ubDays = (int) (ubDays % 30.4375);
        tvUpcomingDays.setText(to2Digits(ubDays));
    }

    /**
     * Totals run from dateTime1 to dateTime2. Each Joda between-call truncates toward zero and
     * returns an int; seconds come from the millisecond span as a long, since an int holds only
     * about 68 years of seconds.
     */
    private void updateTotalAge()
    {
        // Unlike updateAge, these totals are shown whole, not reduced by the next larger unit.
        int totalYears = Years.yearsBetween(dateTime1, dateTime2).getYears();
        tvTotalYears.setText(to2Digits(totalYears));

        int totalMonths = Months.monthsBetween(dateTime1, dateTime2).getMonths();
        tvTotalMonths.setText(to2Digits(totalMonths));

        int totalWeeks = Weeks.weeksBetween(dateTime1, dateTime2).getWeeks();
        tvTotalWeeks.setText(to2Digits(totalWeeks));

        int totalDays = Days.daysBetween(dateTime1, dateTime2).getDays();
        tvTotalDays.setText(to2Digits(totalDays));

        int totalMinutes = Minutes.minutesBetween(dateTime1, dateTime2).getMinutes();
        tvTotalMinutes.setText(to2Digits(totalMinutes));

        int totalHours = Hours.hoursBetween(dateTime1, dateTime2).getHours();
        tvTotalHours.setText(to2Digits(totalHours));

        // Integer division truncates: a span of 90,500 ms gives 90 seconds.
        long totalSeconds = (dateTime2.getMillis() - dateTime1.getMillis()) / 1000;
        tvTotalSeconds.setText(to2Digits(totalSeconds));
    }

    private void updateNextBirthdays()
    {
        // Both formats use the default locale. The first gives month abbreviation, two-digit day
        // and four-digit year; the second gives the full weekday name.
        SimpleDateFormat dt = new SimpleDateFormat("MMM, dd  yyyy");
        SimpleDateFormat dayName = new SimpleDateFormat("EEEE");

        int birthDay = dateTime1.getDayOfMonth();
        int birthMonth = dateTime1.getMonthOfYear();

        // Uses the same rule as updateUpcomingBirthday: this year's month and day, moved to next
        // year if already past.
        Calendar cal = Calendar.getInstance();
        long today = cal.getTimeInMillis();
        cal.set(Calendar.MONTH, birthMonth-1);
        cal.set(Calendar.DAY_OF_MONTH, birthDay);

        if(today > cal.getTimeInMillis()){
            int year = cal.get(Calendar.YEAR);
            cal.set(Calendar.YEAR, year + 1);
        }

        DateTime dateTimeBirth1 = new DateTime(cal.getTimeInMillis());
        // Each later anniversary is one year after the one before, through Joda plusYears.
        DateTime dateTimeBirth2 = dateTimeBirth1.plusYears(1);
        DateTime dateTimeBirth3 = dateTimeBirth2.plusYears(1);
        DateTime dateTimeBirth4 = dateTimeBirth3.plusYears(1);
        DateTime dateTimeBirth5 = dateTimeBirth4.plusYears(1);

        // Each label row gets the date and its paired view gets the weekday name.
        tvLabelBirthdayNext1.setText(dt.format(dateTimeBirth1.getMillis()));
        tvNextBirthday1.setText(dayName.format(dateTimeBirth1.getMillis()));

        tvLabelBirthdayNext2.setText(dt.format(dateTimeBirth2.getMillis()));
        tvNextBirthday2.setText(dayName.format(dateTimeBirth2.getMillis()));

        tvLabelBirthdayNext3.setText(dt.format(dateTimeBirth3.getMillis()));
        tvNextBirthday3.setText(dayName.format(dateTimeBirth3.getMillis()));

        tvLabelBirthdayNext4.setText(dt.format(dateTimeBirth4.getMillis()));
        tvNextBirthday4.setText(dayName.format(dateTimeBirth4.getMillis()));

        tvLabelBirthdayNext5.setText(dt.format(dateTimeBirth5.getMillis()));
        tvNextBirthday5.setText(dayName.format(dateTimeBirth5.getMillis()));
    }
}
