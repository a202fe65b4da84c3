// Stand-in for the measurement flag group object that D3.e hands out.
package com.google.android.gms.internal.measurement;

public final class G3 implements F3 {
}
