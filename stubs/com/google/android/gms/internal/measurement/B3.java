// Stand-in for the measurement flag group object that C3.e hands out.
package com.google.android.gms.internal.measurement;

public final class B3 implements E3 {
}
