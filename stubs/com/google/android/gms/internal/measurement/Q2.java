// Stand-in for the measurement flag group object that O2.e hands out.
package com.google.android.gms.internal.measurement;

public final class Q2 implements P2 {
}
