package listeners;

import android.util.Log;

import helper.ConsentHelper;

import update.UpdateRequester;

/**
 * Listens to the consent request: on success it proceeds when the state is ready, on failure it
 * logs the error.
 */
public class ConsentListener implements UpdateRequester.SuccessListener, UpdateRequester.FailureListener {
    public final ConsentHelper helper;

    public ConsentListener(ConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onUpdateSuccess() {
        if (helper.state.isReady()) {
            helper.proceed();
        }
    }

    @Override
    public void onUpdateFailure(String message) {
        Log.w("ConsentListener", message);
    }
}
