/*
 * Provider whose c() takes the value of the stored gz and returns it passed through gs0.u.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements bk1 {
    public final jk1 a;

    public o00(gz contextProvider) {
        this.a = contextProvider;
    }

    @Override
    public final Object c() {
        return gs0.u(((gz) this.a).a());
    }
}
