// Stand-in for the signal generator's result.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzbk {
}
