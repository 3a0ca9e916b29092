/*
 * Drives AudioPlayerActivity under Robolectric: each test starts it with a "Key_Position" extra
 * and checks playback, title, seeking, progress, call handling and release of the player. Every
 * media source reports a length of 185000 ms, since Robolectric decodes no audio, so the times and
 * seek bar values are predictable.
 */
package com.ixvovio.nagmay.songs.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import base.Initializer;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerActivityTest {
    @Before
    public void provideMediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 0));
    }

    private static ActivityController<AudioPlayerActivity> start(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class)
                .putExtra("Key_Position", position);
        // setup() runs create, start and resume, so the activity is already playing the chosen
        // track when it is returned.
        return Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup();
    }

    private static AudioPlayerActivity open(int position) {
        return start(position).get();
    }

    /**
     * Playback is checked three ways at once: the player, the pause_btn or play background, and
     * the meter, which is visible only while playing.
     */
    private static void assertPlaying(AudioPlayerActivity activity, boolean playing) {
        assertEquals(playing, activity.player.isPlaying());
        int icon = playing ? R.drawable.pause_btn : R.drawable.play;
        assertEquals(icon, shadowOf(activity.playButton.getBackground()).getCreatedFromResId());
        assertEquals(playing ? View.VISIBLE : View.INVISIBLE, activity.vuMeter.getVisibility());
    }

    private static void assertTrack(AudioPlayerActivity activity, int index) {
        assertEquals(index, activity.position);
        // Titles count from 1, so index 0 shows "1: " followed by captions[0].
        assertEquals((index + 1) + ": " + AudioPlayerActivity.captions[index], activity.titleView.getText().toString());
        assertPlaying(activity, true);
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void opensPlayingTheChosenTrack() {
        AudioPlayerActivity activity = open(0);
        assertTrack(activity, 0);
        // 185000 ms is 3 minutes and 185 - 180 = 5 seconds, formatted as "3 : 5 ".
        assertEquals("3 : 5 ", activity.durationView.getText().toString());
        assertEquals(185000, activity.seekBar.getMax());
        assertNotNull(Initializer.instance);
    }

    @Test
    public void playPausePausesAndResumes() {
        AudioPlayerActivity activity = open(4);
        activity.playButton.performClick();
        assertPlaying(activity, false);
        activity.playButton.performClick();
        assertPlaying(activity, true);
    }

    @Test
    public void nextAndPreviousWrapAroundTheList() {
        // Index 32 is the last of 33 tracks. Next from 32 wraps to 0 in loadCurrentTrack, and
        // previous from 0 wraps to 32 in PlayerClickListener.
        AudioPlayerActivity activity = open(32);
        activity.nextButton.performClick();
        assertTrack(activity, 0);
        activity.previousButton.performClick();
        assertTrack(activity, 32);
        activity.previousButton.performClick();
        assertTrack(activity, 31);
        activity.nextButton.performClick();
        assertTrack(activity, 32);
    }

    @Test
    public void onlyTheUsersSeekMovesThePlayer() {
        AudioPlayerActivity activity = open(0);
        // The listener is called directly with fromUser true, so it seeks to 60000 ms. setProgress
        // from code reports fromUser false, so the player stays there. The 100 ms tolerance allows
        // for playback between the calls.
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.seekBar, 60000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, activity.player.getCurrentPosition(), 100);
        activity.seekBar.setProgress(90000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, activity.player.getCurrentPosition(), 100);
    }

    @Test
    public void progressFollowsThePlayerUntilTheTrackEnds() {
        AudioPlayerActivity activity = open(0);
        // After 65 s, the progress task, repeating every 100 ms, has shown 65000 ms as 1 minute
        // and 65 - 60 = 5 seconds.
        idleFor(65);
        assertEquals("1 : 5 ", activity.currentTimeView.getText().toString());
        assertEquals(65000, activity.seekBar.getProgress(), 100);
        // 65 + 125 = 190 s passes the 185 s length, so completion restores the play icon and hides
        // the meter.
        idleFor(125);
        assertPlaying(activity, false);
    }

    @Test
    public void aRingingCallPausesOnlyWithThePhoneStatePermission() {
        // Before READ_PHONE_STATE is granted, a ringing call leaves this player playing.
        AudioPlayerActivity withoutPermission = open(0);
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertPlaying(withoutPermission, true);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AudioPlayerActivity activity = open(1);
        // IDLE keeps playback running; only the RINGING that follows pauses it, as
        // CallStateListener requires.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertPlaying(activity, true);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertPlaying(activity, false);
    }

    @Test
    public void backStopsThePlayerAndTheDestroyedScreenReleasesIt() {
        ActivityController<AudioPlayerActivity> controller = start(0);
        AudioPlayerActivity activity = controller.get();
        // Back sets exiting, which stops ActivityTask from rescheduling, and stops the player.
        // Release, the END state, comes only when the activity is destroyed.
        activity.backButton.performClick();
        assertTrue(activity.exiting);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.player).getState());
        assertTrue(activity.isFinishing());
        assertFalse(activity.player.isPlaying());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.player).getState());
    }
}
