// Stand-in for an ads SDK internal: the format values that ll1 holds.
package com.google.android.gms.internal.ads;

public class r6 {
}
