// Stand-in for the measurement flag group object that Z2.e hands out.
package com.google.android.gms.internal.measurement;

public final class c3 implements b3 {
}
