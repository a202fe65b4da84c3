// Stand-in for the measurement flag group object that U3.e hands out.
package com.google.android.gms.internal.measurement;

public final class T3 implements W3 {
}
