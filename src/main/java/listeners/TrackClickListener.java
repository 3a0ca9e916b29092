/*
 * Turns a tap on a list row into an intent for AudioPlayerActivity, with the row's position under
 * "Key_Position".
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixvovio.nagmay.songs.free.AudioPlayerActivity;

/**
 * The track list's item-click listener: opens the player on the tapped row's track.
 */
public final class TrackClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int kind;

    public TrackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, AudioPlayerActivity.class);
        // The tapped position is passed unchanged, so row 20 opens the player at track 20, as
        // MainActivityTest checks.
        intent.putExtra("Key_Position", position);
        activity.startActivity(intent);
    }
}
