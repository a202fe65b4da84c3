// Stand-in for the measurement one-character consent states.
package com.google.android.gms.measurement.internal;

public enum zzjh { UNINITIALIZED, DENIED, GRANTED }
