// Stand-in for the ads-consent service's request task.
package work;

import android.app.Activity;

import request.RequestOptions;

import update.UpdateRequester;

/**
 * Runs the requester's update for the activity.
 */
public final class RequestTask implements Runnable {
    public final UpdateRequester requester;
    public final Activity activity;
    public final RequestOptions options;
    public final UpdateRequester.SuccessListener success;
    public final UpdateRequester.FailureListener failure;
    public final int kind;

    public RequestTask(UpdateRequester requester, Activity activity, RequestOptions options,
                       UpdateRequester.SuccessListener success, UpdateRequester.FailureListener failure, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.options = options;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        requester.update(activity, success, failure);
    }
}
