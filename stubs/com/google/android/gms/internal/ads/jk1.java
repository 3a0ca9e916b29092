// Stand-in for an ads SDK internal: the provider type.
package com.google.android.gms.internal.ads;

public interface jk1 {
}
