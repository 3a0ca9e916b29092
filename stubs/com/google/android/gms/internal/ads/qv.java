// Stand-in for an ads SDK internal: the shared instance that rv holds.
package com.google.android.gms.internal.ads;

public class qv {
}
