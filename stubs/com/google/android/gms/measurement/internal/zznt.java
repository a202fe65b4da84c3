// Stand-in for the measurement event origin type; nothing reads it.
package com.google.android.gms.measurement.internal;

public final class zznt {
}
