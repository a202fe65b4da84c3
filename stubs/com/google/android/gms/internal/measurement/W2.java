// Stand-in for the measurement flag group object that T2.e hands out.
package com.google.android.gms.internal.measurement;

public final class W2 implements V2 {
}
