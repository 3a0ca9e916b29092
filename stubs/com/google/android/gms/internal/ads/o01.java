// Stand-in for an ads SDK internal: the set type that l11 views.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;

public class o01 extends LinkedHashSet {
}
