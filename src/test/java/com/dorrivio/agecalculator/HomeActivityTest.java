/*
 * Robolectric tests for the input screen. They tap controls and answer the date and time pickers,
 * then read back labels, toasts, started intents, dialogs and logs. Some helpers are public and
 * static so AgeActivityTest and InterstitialBaseActivityTest can reuse them. Posted work is
 * drained by idle, so each step that opens a dialog, runs an ad callback or starts an activity is
 * followed by idle before its effects are checked. The cross-promotion tests serve the list at the
 * app's cross_url, or serve nothing, and poll until the background fetch has ended.
 */
package com.dorrivio.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void startHome() {
        // Each test gets a new activity, built from create through resume.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Runs every task queued on the main looper, such as the posted ad callbacks and runOnUiThread
     * work.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the control, then answers the date picker it opens with the given day. */
    public static void pickDate(HomeActivity home, int control, int year, int month, int day) {
        home.findViewById(control).performClick();
        // The latest dialog is the one the tap just opened. The month is zero-based as in
        // DatePicker, so 4 means May.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // The positive button hands the choice to the activity's listener, and idle then runs
        // whatever that listener posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void pickTime(int control, int hour, int minute) {
        home.findViewById(control).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The texts of the given views, joined by spaces. */
    public static String text(Activity activity, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // A space is added only from the second text on; for example, 26, 11 and 02 join to
            // "26 11 02". An id that is missing or not a TextView fails here.
            texts.append(texts.length() > 0 ? " " : "").append(((TextView) activity.findViewById(id)).getText());
        }
        return texts.toString();
    }

    private String text(int... ids) {
        return text(home, ids);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
    }

    private void assertBothInstantsAreNow() {
        // Both rows start at the current instant, so today's three labels equal the birthday's
        // three.
        String today = text(R.id.tvToday, R.id.tvTodayWeekday, R.id.tvTime);
        assertEquals(today, text(R.id.tvBirthday, R.id.tvBirthWeekDay, R.id.tvBirthTime));
        // Only the date and weekday are compared with the clock; the time that follows them is
        // left out.
        assertTrue(today.startsWith(new SimpleDateFormat("MMM - dd - yyyy EEEE").format(new Date())));
    }

    @Test
    public void showsNowForTodayAndTheBirthday() {
        assertBothInstantsAreNow();
    }

    @Test
    public void pickersShowTheirChoiceInTheLabels() {
        // Month 11 is December. 9:05 prints as "09 : 05 AM" and 22:30 as "10 : 30 PM".
        pickDate(home, R.id.btnTodayDate, 2026, 11, 25);
        pickTime(R.id.btnTodayTime, 9, 5);
        pickDate(home, R.id.btnBirthDate, 1990, 4, 17);
        pickTime(R.id.btnBirthTime, 22, 30);

        assertEquals("Dec - 25 - 2026 Friday 09 : 05 AM", text(R.id.tvToday, R.id.tvTodayWeekday, R.id.tvTime));
        assertEquals("May - 17 - 1990 Thursday 10 : 30 PM", text(R.id.tvBirthday, R.id.tvBirthWeekDay, R.id.tvBirthTime));
    }

    @Test
    public void calculateRefusesABirthdayNotBeforeTodayByKind() {
        // Left untouched, the birthday equals today, which already counts as not before today, so
        // the tap is refused.
        click(R.id.btnCalculate);
        assertEquals("Birthday can not be after Today's Date.", ShadowToast.getTextOfLatestToast());

        click(R.id.radioAnniversary);
        click(R.id.btnCalculate);
        assertEquals("Anniversary can not be after Today's Date.", ShadowToast.getTextOfLatestToast());

        // idle runs first so that any start posted by the taps would have happened before the null
        // check.
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void calculateOpensTheResultWithBothInstantsAndTheKind() {
        pickDate(home, R.id.btnBirthDate, 1990, 4, 17);
        click(R.id.radioAnniversary);

        click(R.id.btnCalculate);
        idle();

        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(AgeActivity.class.getName(), result.getComponent().getClassName());
        // A missing extra would fall back to 0, which is 1970-01-01, and fail this check.
        assertEquals("1990-05-17", new DateTime(result.getLongExtra(AgeActivity.EXTRA_BIRTHDAY, 0)).toLocalDate().toString());
        // Today was never picked, so it is still the current instant; only the date part is
        // compared.
        assertEquals(new DateTime().toLocalDate(), new DateTime(result.getLongExtra(AgeActivity.EXTRA_TODAY, 0)).toLocalDate());
        assertFalse(result.getBooleanExtra(AgeActivity.EXTRA_KIND, true));
    }

    @Test
    public void resetBringsBothInstantsBackToNow() {
        pickDate(home, R.id.btnTodayDate, 2020, 0, 1);
        pickDate(home, R.id.btnBirthDate, 1990, 4, 17);

        click(R.id.btnReset);
        idle();

        assertBothInstantsAreNow();
    }

    @Test
    public void nativeTemplateShowsTheLoadedAd() {
        // setNativeAd puts the text "Ad" in the TemplateView, so this text shows that a loaded ad
        // reached the view.
        assertEquals("Ad", text(R.id.nativeTemplateView));
    }

    @Test
    public void crossPromotionListShowsWhenServedAndOpensTheStore() throws Exception {
        // The server binds the host and port taken from the app's own cross_url, so the activity's
        // request reaches it. A URL without a port gives -1, which InetSocketAddress rejects.
        URI url = URI.create(home.getString(R.string.cross_url));
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] body = "[{\"name\":\"Sample\",\"package\":\"com.example.sample\"}]".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The activity is rebuilt because the one from @Before fetched before anything was
            // serving.
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            AlertDialog dialog = null;
            // The fetch runs on its own thread, so the loop polls up to 500 times at 10 ms, about
            // 5 seconds, idling each time so the posted dialog can appear. A dialog without a
            // list, such as one with only a message, does not count.
            for (int i = 0; i < 500 && (dialog == null || dialog.getListView() == null); i++) {
                Thread.sleep(10);
                idle();
                dialog = ShadowAlertDialog.getLatestAlertDialog();
            }
            assertEquals("Sample", dialog.getListView().getAdapter().getItem(0).toString());

            // Tapping row 0 runs the click handler with which set to 0.
            shadowOf(dialog).clickOnItem(0);
            assertEquals("market://details?id=com.example.sample", shadowOf(home).getNextStartedActivity().getData().toString());
        } finally {
            // Stopping in finally frees the port even when an assertion fails, so the next test
            // can bind it again.
            server.stop(0);
        }
    }

    @Test
    public void crossPromotionFailureIsOnlyLogged() throws Exception {
        // Nothing serves cross_url here, so the fetch of the @Before activity fails and logs under
        // the tag "main". The loop waits up to about 5 seconds for that entry.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("main").isEmpty(); i++) {
            Thread.sleep(10);
        }
        // idle runs after the log so that a dialog, had one been posted, would be on screen for
        // the check below.
        idle();

        assertFalse(ShadowLog.getLogsForTag("main").isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog == null || dialog.getListView() == null);
    }
}
