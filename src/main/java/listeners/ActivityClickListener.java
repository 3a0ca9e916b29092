/*
 * Handles two views of MainActivity's exit dialog by the kind fixed at construction; every kind
 * other than 1 finishes the activity.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvovio.nagmay.songs.free.MainActivity;

/**
 * 1 ("Rate us") opens this app's store page; 0 (the dialog's close icon) closes the list.
 */
public class ActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The URI takes the running package name from getPackageName(). The activity is left
            // open.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } else {
            activity.finish();
        }
    }
}
