package listeners;

import android.app.Dialog;
import android.view.View;

import com.ixvovio.nagmay.songs.free.MainActivity;

/**
 * The exit dialog's answers: 0 ("No") dismisses the dialog, 1 ("Yes") dismisses it and closes the
 * list.
 */
public class DialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(MainActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 1) {
            activity.finish();
        }
    }
}
