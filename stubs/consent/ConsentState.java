// Stand-in for the ads-consent service's consent state.
package consent;

import update.UpdateRequester;

/**
 * Ready once an update has succeeded.
 */
public final class ConsentState {
    public final Object lock = new Object();
    public final UpdateRequester requester = new UpdateRequester(this);
    public boolean requested;
    public boolean ready;

    public boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }
}
