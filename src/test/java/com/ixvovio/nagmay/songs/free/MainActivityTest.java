/*
 * Exercises MainActivity under Robolectric: the 33-row track list and the intents it starts, the
 * exit dialog's four actions, and the consent request with and without a network. launch idles the
 * main looper after setup, so work posted during start-up has run before any assertion.
 */
package com.ixvovio.nagmay.songs.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import base.Initializer;

import consent.ConsentComponents;
import consent.ConsentState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ConsentState consentState(MainActivity activity) {
        // ConsentComponents keeps one set per application context, so each call returns the same
        // ConsentState for this application.
        return ConsentComponents.forActivity(activity).informationProvider.provide();
    }

    private static Dialog pressBack(MainActivity activity) {
        // Back is expected to show the exit dialog rather than finish; getLatestDialog returns the
        // one shown most recently.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void listShowsEveryTrackAndOpensTheTappedOne() {
        MainActivity activity = launch();
        ListView list = activity.findViewById(R.id.Listview);
        assertEquals(33, list.getCount());
        for (int row : new int[]{0, 20}) {
            // A null convertView makes the adapter build a fresh ImageView, whose drawable must
            // come from images[row].
            ImageView rowView = (ImageView) list.getAdapter().getView(row, null, list);
            assertEquals(MainActivity.images[row], shadowOf(rowView.getDrawable()).getCreatedFromResId());
            // performItemClick reaches TrackClickListener. getNextStartedActivity consumes each
            // intent, so the second row reads its own.
            list.performItemClick(rowView, row, row);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(AudioPlayerActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(row, started.getIntExtra("Key_Position", -1));
        }
    }

    @Test
    public void exitDialogNoKeepsTheListAndYesClosesIt() {
        MainActivity activity = launch();
        Dialog dialog = pressBack(activity);
        // "No" only dismisses, so the same activity can show the dialog again for the "Yes" case.
        dialog.findViewById(R.id.txt_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog = pressBack(activity);
        dialog.findViewById(R.id.txt_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogRateUsOpensTheStorePageAndCloseIconClosesTheList() {
        MainActivity activity = launch();
        Dialog dialog = pressBack(activity);
        // Rate us starts the store intent but keeps the activity; the close icon then finishes it.
        dialog.findViewById(R.id.txt_rateus).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixvovio.nagmay.songs.free", store.getDataString());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.iv_icon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentIsRequestedAndTheAdsSdkStarts() {
        // Initializer.instance is static and an earlier test may have set it, so it is cleared to
        // show that this launch sets it.
        Initializer.instance = null;
        MainActivity activity = launch();
        ConsentState state = consentState(activity);
        assertTrue(state.requested);
        assertTrue(state.isReady());
        assertNotNull(Initializer.instance);
    }

    @Test
    public void withoutNetworkTheConsentRequestFailsAndTheListStillShows() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the consent update fails and ConsentListener logs the message
        // under its tag. The state stays not ready, yet the list still fills.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        assertFalse(consentState(activity).isReady());
        assertEquals("No active network connection", ShadowLog.getLogsForTag("ConsentListener").get(0).msg);
        assertEquals(33, ((ListView) activity.findViewById(R.id.Listview)).getCount());
    }
}
