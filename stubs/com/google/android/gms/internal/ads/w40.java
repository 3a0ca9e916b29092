// Stand-in for an ads SDK internal: provides the as0 it is given.
package com.google.android.gms.internal.ads;

public class w40 implements fk1 {
    public final as0 settings;

    public w40(as0 settings) {
        this.settings = settings;
    }

    public as0 a() {
        return settings;
    }
}
