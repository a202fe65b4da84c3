// Stand-in for the measurement flag group object that a4.e hands out.
package com.google.android.gms.internal.measurement;

public final class Z3 implements c4 {
}
