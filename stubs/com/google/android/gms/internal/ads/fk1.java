// Stand-in for an ads SDK internal: a provider.
package com.google.android.gms.internal.ads;

public interface fk1 extends jk1 {
}
