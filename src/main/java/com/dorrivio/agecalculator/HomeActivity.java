/*
 * Home screen where the user sets two date-times, a start date and a reference "today", and asks
 * for the span between them. Both are Calendar fields that start at the current time. The pickers
 * change them in place, and updateToday or updateBirthday then refreshes that Calendar's three
 * text views. Calculate and Reset act only through the base activity's interstitial with an action
 * id. onActionAfterInterstitial then runs the matching step: it opens AgeActivity for 100 and
 * resets both Calendars to now for 200.
 */
package com.dorrivio.agecalculator;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zallevan.admobsdk.NativeBaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HomeActivity extends NativeBaseActivity {

	private TextView tvToday, tvBirthday, tvBirthWeekDay, tvTodayWeekday, tvTime, tvBirthTime;

	/**
	 * The pickers change fields on these same objects, while reset swaps in new instances.
	 */
	private Calendar today, birthday;

	/**
	 * Weekday name, date as month abbreviation - day - year, and 12-hour time with an AM/PM
	 * marker.
	 */
	private SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("EEEE");
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM - dd - yyyy");
	private SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("hh : mm aaa");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_home);

		initNativeTemplateAd();

		loadAds();

		tvToday = findViewById(R.id.tvToday);
		tvBirthday = findViewById(R.id.tvBirthday);
		tvBirthWeekDay = findViewById(R.id.tvBirthWeekDay);
		tvTodayWeekday = findViewById(R.id.tvTodayWeekday);
		tvTime = findViewById(R.id.tvTime);
		tvBirthTime = findViewById(R.id.tvBirthTime);

		today = Calendar.getInstance();
		birthday = Calendar.getInstance();

		updateToday();
		updateBirthday();

	}

	private void loadAds(){
		// Any exception from the cross-promotion loader is printed and dropped, so the screen
		// still opens.
		try {
			setShowCrossAds(true);
			startLoader(getResources().getString(R.string.cross_url), "main");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActionAfterInterstitial(int interstitialActionId) {
		// These ids match the ones passed to showInterstitialBeforeAction below; any other id goes
		// to the base class.
		if (interstitialActionId == 100) {
			// The radio button is read again here, when the action runs, not when Calculate was
			// tapped.
			boolean isAge = ((RadioButton) findViewById(R.id.radioAge)).isChecked();
			// Passes both instants as epoch milliseconds; AgeActivity turns them back into
			// DateTimes.
			startActivity(new Intent(this,AgeActivity.class).putExtra(AgeActivity.EXTRA_TODAY,today.getTimeInMillis()).putExtra(AgeActivity.EXTRA_BIRTHDAY,birthday.getTimeInMillis()).putExtra(AgeActivity.EXTRA_KIND,isAge));
		} else if (interstitialActionId == 200) {
			// Fresh Calendars at the current time, so any picked dates and times are discarded.
			today = Calendar.getInstance();
			updateToday();
			birthday = Calendar.getInstance();
			updateBirthday();
		} else if (interstitialActionId == 300) {
			// action 300 needs nothing here
		} else {
			super.onActionAfterInterstitial(interstitialActionId);
		}
	}

	private void updateToday() {
		tvToday.setText(simpleDateFormat.format(today.getTime()));
		tvTodayWeekday.setText(simpleDateFormatDay.format(today.getTime()));
		tvTime.setText(simpleDateFormatTime.format(today.getTime()));
	}

	private void updateBirthday() {
		tvBirthday.setText(simpleDateFormat.format(birthday.getTime()));
		tvBirthWeekDay.setText(simpleDateFormatDay.format(birthday.getTime()));
		tvBirthTime.setText(simpleDateFormatTime.format(birthday.getTime()));
	}

	/**
	 * Public with a View parameter, the form Android layout onClick handlers use.
	 */
	public void onCalculate(View v) {
		boolean isAge = ((RadioButton) findViewById(R.id.radioAge)).isChecked();
		// Rejects a start equal to or after today, so this path only opens AgeActivity when the
		// start is strictly earlier.
		if(birthday.getTimeInMillis()>=today.getTimeInMillis()) {
			showToast(getResources().getString(isAge?R.string.kind1_1:R.string.kind1_0)+" can not be after Today's Date.");
		} else {
			showInterstitialBeforeAction(100);
		}
	}

	public void onReset(View v) {
		showInterstitialBeforeAction(200);
	}

	public void onTodayDate(View v) {
		new DatePickerDialog(HomeActivity.this, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker dp, int year, int month, int day) {
				// DatePicker months are zero-based like Calendar.MONTH, so the value is stored
				// unchanged; the time of day is kept.
				today.set(Calendar.YEAR, year);
				today.set(Calendar.MONTH, month);
				today.set(Calendar.DAY_OF_MONTH, day);
				updateToday();
			}

		}, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
	}

	public void onBirthDate(View v) {
		new DatePickerDialog(HomeActivity.this, new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker dp, int year, int month, int day) {
				birthday.set(Calendar.YEAR, year);
				birthday.set(Calendar.MONTH, month);
				birthday.set(Calendar.DAY_OF_MONTH, day);
				updateBirthday();
			}

		}, birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH)).show();
	}

	public void onTodayTime(View v) {
		// The final false asks for a 12-hour picker, matching the hh...aaa display format.
		new TimePickerDialog(HomeActivity.this, new TimePickerDialog.OnTimeSetListener() {

			@Override
			public void onTimeSet(TimePicker tp, int hour, int min) {
				// Only hour and minute change; seconds and milliseconds stay as they were when the
				// Calendar was created.
				today.set(Calendar.HOUR_OF_DAY, hour);
				today.set(Calendar.MINUTE, min);
				updateToday();
			}

		}, today.get(Calendar.HOUR_OF_DAY), today.get(Calendar.MINUTE), false).show();
	}

	public void onBirthTime(View v) {
		new TimePickerDialog(HomeActivity.this, new TimePickerDialog.OnTimeSetListener() {

			@Override
			public void onTimeSet(TimePicker tp, int hour, int min) {
				birthday.set(Calendar.HOUR_OF_DAY, hour);
				birthday.set(Calendar.MINUTE, min);
				updateBirthday();
			}

		}, birthday.get(Calendar.HOUR_OF_DAY), birthday.get(Calendar.MINUTE), false).show();

	}

}
