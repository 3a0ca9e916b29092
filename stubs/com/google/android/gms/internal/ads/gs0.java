// Stand-in for an ads SDK internal: a value built from a Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gs0 {
    public final Context context;

    private gs0(Context context) {
        this.context = context;
    }

    public static gs0 u(Context context) {
        return new gs0(context);
    }
}
