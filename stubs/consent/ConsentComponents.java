// Stand-in for the ads-consent service's components; no consent service is rebuilt here.
package consent;

import android.app.Activity;
import android.content.Context;

/**
 * The app's one set of consent components, kept for the application the activity belongs to.
 */
public final class ConsentComponents {
    private static ConsentComponents components;

    private final Context application;
    public final InformationProvider informationProvider;

    private ConsentComponents(Context application) {
        this.application = application;
        this.informationProvider = new InformationProvider(new ConsentState());
    }

    public static synchronized ConsentComponents forActivity(Activity activity) {
        Context application = activity.getApplicationContext();
        if (components == null || components.application != application) {
            components = new ConsentComponents(application);
        }
        return components;
    }
}
