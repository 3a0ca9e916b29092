package listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.ixvovio.nagmay.songs.free.AudioPlayerActivity;
import com.ixvovio.nagmay.songs.free.R;

/**
 * At the end of a track, shows the play icon and hides the meter.
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerActivity activity;

    public CompletionListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.playButton.setBackgroundResource(R.drawable.play);
        activity.vuMeter.setVisibility(View.INVISIBLE);
    }
}
