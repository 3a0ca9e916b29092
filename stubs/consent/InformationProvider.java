// Stand-in for the ads-consent service's provider of the consent state.
package consent;

public final class InformationProvider {
    private final ConsentState state;

    InformationProvider(ConsentState state) {
        this.state = state;
    }

    public ConsentState provide() {
        return state;
    }
}
