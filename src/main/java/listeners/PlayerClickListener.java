package listeners;

import android.view.View;

import com.ixvovio.nagmay.songs.free.AudioPlayerActivity;

/**
 * The player's buttons: 0 back, 1 next, 2 play/pause, 3 previous.
 */
public class PlayerClickListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;
    public final int kind;

    public PlayerClickListener(AudioPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        if (kind == 2) {
            activity.togglePlayback();
            return;
        }
        activity.player.stop();
        activity.player.release();
        if (kind == 1) {
            // loadCurrentTrack wraps a position past the last track to the first.
            activity.position++;
        } else {
            // loadCurrentTrack throws on a negative position, so previous wraps here.
            activity.position = activity.position == 0 ? AudioPlayerActivity.rawResIds.length - 1 : activity.position - 1;
        }
        activity.loadCurrentTrack();
        activity.togglePlayback();
    }
}
