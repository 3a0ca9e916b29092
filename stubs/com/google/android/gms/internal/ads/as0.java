// Stand-in for an ads SDK internal: the settings that qm0 is built with.
package com.google.android.gms.internal.ads;

public class as0 {
}
