// Stand-in for an ads SDK internal: holds the shared qv.
package com.google.android.gms.internal.ads;

public final class rv {
    public static qv a;

    private rv() {
    }
}
