// Stand-in for an ads SDK internal: provides the Options it is given.
package com.google.android.gms.internal.ads;

import config.Options;

public class mz implements jk1 {
    public final Options options;

    public mz(Options options) {
        this.options = options;
    }

    public Options a() {
        return options;
    }
}
