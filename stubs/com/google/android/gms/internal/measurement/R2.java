// Stand-in for the measurement flag group object that S2.e hands out.
package com.google.android.gms.internal.measurement;

public final class R2 implements U2 {
}
