package tasks;

import com.ixvovio.nagmay.songs.free.AudioPlayerActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The player's progress task: shows the current position on the seek bar and as "%d : %d ", and
 * runs again 100 ms later while the player plays.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final AudioPlayerActivity activity;

    public ActivityTask(int kind, AudioPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.exiting) {
            return;
        }
        int current = activity.player.getCurrentPosition();
        activity.seekBar.setProgress(current);
        activity.currentTimeView.setText(String.format(Locale.getDefault(), "%d : %d ", TimeUnit.MILLISECONDS.toMinutes(current), TimeUnit.MILLISECONDS.toSeconds(current) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(current))));
        if (activity.player.isPlaying()) {
            activity.handler.postDelayed(this, 100);
        }
    }
}
