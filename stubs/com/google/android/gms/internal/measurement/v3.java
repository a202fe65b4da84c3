// Stand-in for the measurement flag group object that w3.e hands out.
package com.google.android.gms.internal.measurement;

public final class v3 implements y3 {
}
