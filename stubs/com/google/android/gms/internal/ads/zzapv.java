// Stand-in for an ad service response.
package com.google.android.gms.internal.ads;

public final class zzapv {
}
