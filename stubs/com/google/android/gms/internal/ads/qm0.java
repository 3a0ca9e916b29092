// Stand-in for an ads SDK internal: holds the values it is built from.
package com.google.android.gms.internal.ads;

import android.content.Context;

import config.Options;

public final class qm0 {
    public final Context context;
    public final qv instance;
    public final as0 settings;
    public final Options options;

    public qm0(Context context, qv instance, as0 settings, Options options) {
        this.context = context;
        this.instance = instance;
        this.settings = settings;
        this.options = options;
    }
}
