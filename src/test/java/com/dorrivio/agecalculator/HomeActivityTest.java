package com.dorrivio.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the control, then answers the date picker it opens with the given day. */
    public static void pickDate(HomeActivity home, int control, int year, int month, int day) {
        home.findViewById(control).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickTime(int control, int hour, int minute) {
        home.findViewById(control).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void assertBothInstantsAreNow() {
        Date now = new Date();
        assertEquals(new SimpleDateFormat("MMM - dd - yyyy").format(now), text(R.id.tvToday));
        assertEquals(new SimpleDateFormat("EEEE").format(now), text(R.id.tvTodayWeekday));
        assertEquals(text(R.id.tvToday), text(R.id.tvBirthday));
        assertEquals(text(R.id.tvTodayWeekday), text(R.id.tvBirthWeekDay));
        assertEquals(text(R.id.tvTime), text(R.id.tvBirthTime));
    }

    @Test
    public void showsNowForTodayAndTheBirthday() {
        assertBothInstantsAreNow();
    }

    @Test
    public void pickersShowTheirChoiceInTheLabels() {
        pickDate(home, R.id.btnTodayDate, 2026, 11, 25);
        pickTime(R.id.btnTodayTime, 9, 5);
        pickDate(home, R.id.btnBirthDate, 1990, 4, 17);
        pickTime(R.id.btnBirthTime, 22, 30);

        assertEquals("Dec - 25 - 2026", text(R.id.tvToday));
        assertEquals("Friday", text(R.id.tvTodayWeekday));
        assertEquals("09 : 05 AM", text(R.id.tvTime));
        assertEquals("May - 17 - 1990", text(R.id.tvBirthday));
        assertEquals("Thursday", text(R.id.tvBirthWeekDay));
        assertEquals("10 : 30 PM", text(R.id.tvBirthTime));
    }

    @Test
    public void calculateRefusesABirthdayNotBeforeTodayByKind() {
        home.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Birthday can not be after Today's Date.", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.radioAnniversary).performClick();
        home.findViewById(R.id.btnCalculate).performClick();
        assertEquals("Anniversary can not be after Today's Date.", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void calculateOpensTheResultWithBothInstantsAndTheKind() {
        pickDate(home, R.id.btnBirthDate, 1990, 4, 17);
        home.findViewById(R.id.radioAnniversary).performClick();

        home.findViewById(R.id.btnCalculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(AgeActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1990-05-17", new DateTime(result.getLongExtra(AgeActivity.EXTRA_BIRTHDAY, 0)).toLocalDate().toString());
        assertEquals(new DateTime().toLocalDate(), new DateTime(result.getLongExtra(AgeActivity.EXTRA_TODAY, 0)).toLocalDate());
        assertFalse(result.getBooleanExtra(AgeActivity.EXTRA_KIND, true));
    }

    @Test
    public void resetBringsBothInstantsBackToNow() {
        pickDate(home, R.id.btnTodayDate, 2020, 0, 1);
        pickDate(home, R.id.btnBirthDate, 1990, 4, 17);

        home.findViewById(R.id.btnReset).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertBothInstantsAreNow();
    }

    @Test
    public void nativeTemplateShowsTheLoadedAd() {
        assertEquals("Ad", text(R.id.nativeTemplateView));
    }

    @Test
    public void crossPromotionListShowsWhenServedAndOpensTheStore() throws Exception {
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
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            AlertDialog dialog = null;
            for (int i = 0; i < 500 && (dialog == null || dialog.getListView() == null); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                dialog = ShadowAlertDialog.getLatestAlertDialog();
            }
            assertEquals("Sample", dialog.getListView().getAdapter().getItem(0).toString());

            shadowOf(dialog).clickOnItem(0);
            assertEquals("market://details?id=com.example.sample", shadowOf(home).getNextStartedActivity().getData().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void crossPromotionFailureIsOnlyLogged() throws Exception {
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("main").isEmpty(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowLog.getLogsForTag("main").isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog == null || dialog.getListView() == null);
        assertFalse(home.isFinishing());
    }
}
