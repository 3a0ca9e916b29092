/*
 * Immutable value built from a non-empty name, two r6 values and two ints. equals and hashCode
 * cover all five fields, so two instances with equal fields match as map or set keys.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.google.common.base.Preconditions;

public final class ll1 {
    public final String a;
    public final int e;
    public final int d;
    public final r6 b;
    public final r6 c;

    public ll1(String resourceName, r6 first, r6 second, int type, int subtype) {
        // A non-zero type only allows a zero subtype.
        boolean validType = true;
        if (type != 0) {
            if (subtype != 0) {
                validType = false;
            }
        }
        // checkArgument throws IllegalArgumentException when false; type=2 with subtype=1 fails,
        // type=2 with subtype=0 passes, and type=0 passes with any subtype.
        Preconditions.checkArgument(validType);
        if (!TextUtils.isEmpty(resourceName)) {
            this.a = resourceName;
            this.b = first;
            // Calling getClass() throws NullPointerException for a null second, so c is never
            // null; first is stored without this check.
            second.getClass();
            this.c = second;
            this.d = type;
            this.e = subtype;
            return;
        }
        // Reached when resourceName is null or empty, since TextUtils.isEmpty is true for both.
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ll1.class != obj.getClass()) {
            return false;
        }
        ll1 other = (ll1) obj;
        return this.d == other.d && this.e == other.e && this.a.equals(other.a) && this.b.equals(other.b) && this.c.equals(other.c);
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order d, e, a, b, c with multiplier 31; 527 is the seed 17 already
        // multiplied by 31.
        return (((((this.d + 527) * 31 + this.e) * 31 + this.a.hashCode()) * 31 + this.b.hashCode()) * 31) + this.c.hashCode();
    }
}
