// Stand-in for the ads SDK's start-up: it records that the SDK was started and loads or shows no ads.
package base;

import android.content.Context;

public final class Initializer {
    public static Initializer instance;

    private Initializer() {
    }

    public static void init(Context context) {
        instance = new Initializer();
    }
}
