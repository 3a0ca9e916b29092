// Stand-in for an ads SDK internal: a factory.
package com.google.android.gms.internal.ads;

public interface bk1 {
    Object c();
}
