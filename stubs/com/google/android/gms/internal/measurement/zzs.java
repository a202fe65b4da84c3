// Stand-in for the measurement log levels.
package com.google.android.gms.internal.measurement;

public enum zzs { DEBUG, INFO, ERROR, WARN, VERBOSE }
