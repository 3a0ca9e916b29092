package helper;

import android.app.Activity;

import base.Initializer;

import consent.ConsentState;

/**
 * Holds the activity and the consent state of MainActivity's consent request.
 */
public class ConsentHelper {
    public final Activity activity;
    public ConsentState state;

    public ConsentHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the ads SDK; called once the consent state allows ads.
     */
    public void proceed() {
        Initializer.init(activity);
    }
}
