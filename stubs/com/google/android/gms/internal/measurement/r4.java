// Stand-in for the measurement flag group object that s4.e hands out.
package com.google.android.gms.internal.measurement;

public final class r4 implements t4 {
}
