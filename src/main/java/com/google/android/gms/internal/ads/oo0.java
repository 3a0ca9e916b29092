/*
 * Provider that builds a new qm0 on every c() call from the current values of three stored
 * providers plus the static rv.a. Nothing is cached, so each call asks the providers again.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.common.base.Preconditions;

public final class oo0 implements bk1 {
    public final jk1 a;
    public final jk1 b;
    public final jk1 c;

    public oo0(gz contextProvider, fk1 settingsProvider, mz optionsProvider) {
        this.a = contextProvider;
        this.b = settingsProvider;
        this.c = optionsProvider;
    }

    @Override
    public final qm0 c() {
        Context context = ((gz) this.a).a();
        qv instance = rv.a;
        // Throws NullPointerException when rv.a is unset, before the other two providers are asked
        // for a value.
        Preconditions.checkNotNull(instance);
        as0 settings = ((w40) this.b).a();
        config.Options options = ((mz) this.c).a();
        return new qm0(context, instance, settings, options);
    }
}
