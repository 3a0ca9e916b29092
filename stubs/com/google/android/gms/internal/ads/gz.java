// Stand-in for an ads SDK internal: provides the Context it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class gz implements jk1 {
    public final Context context;

    public gz(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
