// Stand-in for the measurement flag group object that e3.e hands out.
package com.google.android.gms.internal.measurement;

public final class d3 implements g3 {
}
