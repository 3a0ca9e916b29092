// Stand-in for the ads-consent service's update request; it asks no server.
package update;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentState;

import java.util.concurrent.Executor;

/**
 * Without an active network connection the update fails; with one, consent is found not
 * required and the state becomes ready.
 */
public final class UpdateRequester {
    public interface SuccessListener {
        void onUpdateSuccess();
    }

    public interface FailureListener {
        void onUpdateFailure(String message);
    }

    /**
     * Runs tasks on the main looper.
     */
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    private final ConsentState state;

    public UpdateRequester(ConsentState state) {
        this.state = state;
    }

    public void update(Activity activity, SuccessListener success, FailureListener failure) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            failure.onUpdateFailure("No active network connection");
            return;
        }
        synchronized (state.lock) {
            state.ready = true;
        }
        success.onUpdateSuccess();
    }
}
