// Stand-in for the ads-consent service's request options.
package request;

public final class RequestOptions {
    public boolean enabled;

    public RequestOptions() {
    }

    public RequestOptions(RequestOptions other) {
        this.enabled = other.enabled;
    }
}
