/*
 * Base activity for ad screens. It hands out a new empty ad request on each call and tracks
 * whether the activity sits between onPause and onResume. It can also download a JSON list of apps
 * on a worker thread and offer that list in a dialog whose rows open the store page. The download
 * reaches the dialog through runOnUiThread, and the list appears only if setShowCrossAds(true) has
 * been called by the time the list arrives on the UI thread.
 */
package com.zallevan.admobsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

public class BaseAdActivity extends Activity {
    /**
     * True from onPause until the next onResume; it starts false, so a newly created activity
     * counts as running.
     */
    private boolean activityPaused = false;
    /**
     * Read only when a downloaded list reaches the UI thread, so turning it off later hides lists
     * still in flight.
     */
    private boolean showCrossAds = false;

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isActivityPaused() {
        return activityPaused;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void setShowCrossAds(boolean showCrossAds) {
        this.showCrossAds = showCrossAds;
    }

    /**
     * Reads the list of other apps at url (a JSON array of {"name", "package"}) off the UI thread and
     * shows it once it has arrived; a failure is only logged under tag.
     */
    public void startLoader(final String url, final String tag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray apps;
                    // The "\\A" delimiter matches only at the start of input, so next() returns
                    // the whole body as one token. An empty body makes next() throw, which the
                    // catch below logs.
                    try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
                        apps = new JSONArray(scanner.useDelimiter("\\A").next());
                    }
                    // These are parallel arrays: dialog row i shows names[i] and opens
                    // packages[i].
                    final String[] names = new String[apps.length()];
                    final String[] packages = new String[apps.length()];
                    for (int i = 0; i < apps.length(); i++) {
                        JSONObject app = apps.getJSONObject(i);
                        // getString throws on a missing key, so one incomplete entry drops the
                        // whole list.
                        names[i] = app.getString("name");
                        packages[i] = app.getString("package");
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCrossAds(names, packages);
                        }
                    });
                } catch (Exception e) {
                    Log.e(tag, "Cross promotion not loaded from " + url, e);
                }
            }
        }).start();
    }

    private void showCrossAds(String[] names, final String[] packages) {
        // The download may finish after the user has left, and a dialog cannot attach to a
        // finishing or destroyed activity.
        if (!showCrossAds || isFinishing() || isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packages[which])));
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityPaused = false;
    }

    @Override
    protected void onPause() {
        // The flag is set before super, so code running inside the superclass's pause already sees
        // the activity as paused.
        activityPaused = true;
        super.onPause();
    }
}
