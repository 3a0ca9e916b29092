package listeners;

import android.widget.SeekBar;

import com.ixvovio.nagmay.songs.free.AudioPlayerActivity;

/**
 * Seeks the player where the user moves the seek bar; changes made by code are left alone.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioPlayerActivity activity;

    public SeekBarListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            activity.player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
