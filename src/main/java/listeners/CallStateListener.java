/*
 * Reacts to phone call-state changes by toggling the player of the AudioPlayerActivity it was
 * built with.
 */
package listeners;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ixvovio.nagmay.songs.free.AudioPlayerActivity;

/**
 * Pauses running playback when a call rings or is answered.
 */
public class CallStateListener extends PhoneStateListener {
    public final AudioPlayerActivity activity;

    public CallStateListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Both RINGING and OFFHOOK pass this test. Requiring isPlaying keeps a call from resuming
        // a paused track.
        if (state != TelephonyManager.CALL_STATE_IDLE && activity.player.isPlaying()) {
            activity.togglePlayback();
        }
    }
}
