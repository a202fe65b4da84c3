/*
 * Returns one value selected by the kind fixed at construction. get() switches on kind over cases
 * 0 to 28 plus a default; each case fetches a holder object, null-checks it, then reads a static
 * field's a() result. Depending on the kind, the result is a Boolean, a Long, an Integer narrowed
 * from a Long, a Double or a String.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.T2;
import com.google.android.gms.internal.measurement.T3;
import com.google.android.gms.internal.measurement.U3;
import com.google.android.gms.internal.measurement.V2;
import com.google.android.gms.internal.measurement.W2;
import com.google.android.gms.internal.measurement.W3;
import com.google.android.gms.internal.measurement.Z2;
import com.google.android.gms.internal.measurement.b3;
import com.google.android.gms.internal.measurement.c3;
import com.google.android.gms.internal.measurement.v3;
import com.google.android.gms.internal.measurement.w3;
import com.google.android.gms.internal.measurement.y3;

public final class ConfigValueSupplier implements ValueSupplier {
    /**
     * Selects the branch in get(); it is not range-checked, so any value other than 0 to 28 takes
     * the default branch.
     */
    public final int kind;

    public ConfigValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Callers receive Object and must cast to the type their kind yields: kind 3 yields an
        // Integer, so casting its result to Long throws ClassCastException.
        switch (this.kind) {
            // In each case the holder is cast twice, inner type first; it must be an instance of
            // both types or ClassCastException is thrown before getClass() runs, and getClass()
            // then throws NullPointerException if the holder is null.
            case 0:
                ((b3) (c3) Z2.e.get()).getClass();
                Boolean b0 = (Boolean) b3.c.a();
                // getClass() on a null Boolean or Long throws NullPointerException, so these cases
                // never return null.
                b0.getClass();
                return b0;
            case 1:
                ((V2) (W2) T2.e.get()).getClass();
                Long l0 = (Long) V2.b0.a();
                l0.getClass();
                return l0;
            case 2:
                ((V2) (W2) T2.e.get()).getClass();
                Long l1 = (Long) V2.y.a();
                l1.getClass();
                return l1;
            case 3:
                ((V2) (W2) T2.e.get()).getClass();
                // Integer cases unbox the Long, which throws NullPointerException on null, then
                // narrow it with (int), keeping the low 32 bits: 4294967297 becomes 1 and
                // 2147483648 becomes -2147483648.
                return (int) ((Long) V2.a0.a()).longValue();
            case 4:
                ((V2) (W2) T2.e.get()).getClass();
                Long lB = (Long) V2.k.a();
                lB.getClass();
                return lB;
            case 5:
                ((V2) (W2) T2.e.get()).getClass();
                Long l2 = (Long) V2.X.a();
                l2.getClass();
                return l2;
            case 6:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.r.a()).longValue();
            case 7:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.m.a()).longValue();
            case 8:
                ((W3) (T3) U3.e.get()).getClass();
                Boolean b1 = (Boolean) W3.a.a();
                b1.getClass();
                return b1;
            case 9:
                ((V2) (W2) T2.e.get()).getClass();
                Long l3 = (Long) V2.D.a();
                l3.getClass();
                return l3;
            case 10:
                ((W3) (T3) U3.e.get()).getClass();
                Long l4 = (Long) W3.e.a();
                l4.getClass();
                return l4;
            case 11:
                ((W3) (T3) U3.e.get()).getClass();
                // String cases skip the getClass() check, so a null value reaches the caller
                // unchanged.
                return (String) W3.f.a();
            case 12:
                ((W3) (T3) U3.e.get()).getClass();
                Long l6 = (Long) W3.b.a();
                l6.getClass();
                return l6;
            case 13:
                ((b3) (c3) Z2.e.get()).getClass();
                Boolean b2 = (Boolean) b3.d.a();
                b2.getClass();
                return b2;
            case 14:
                ((V2) (W2) T2.e.get()).getClass();
                Long l5 = (Long) V2.e.a();
                l5.getClass();
                return l5;
            case 15:
                ((W3) (T3) U3.e.get()).getClass();
                return (int) ((Long) W3.d.a()).longValue();
            case 16:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.q.a()).longValue();
            case 17:
                ((W3) (T3) U3.e.get()).getClass();
                // Kind 17 is the only branch that returns a Double.
                Double d = (Double) W3.c.a();
                d.getClass();
                return d;
            case 18:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.o.a()).longValue();
            case 19:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.s.a()).longValue();
            case 20:
                ((V2) (W2) T2.e.get()).getClass();
                Long l7 = (Long) V2.L.a();
                l7.getClass();
                return l7;
            case 21:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.d.a()).longValue();
            // Kind 22 is the only branch that reads through the w3 holder.
            case 22:
                ((y3) (v3) w3.e.get()).getClass();
                Boolean b3 = (Boolean) y3.a.a();
                b3.getClass();
                return b3;
            case 23:
                ((V2) (W2) T2.e.get()).getClass();
                Long l8 = (Long) V2.M.a();
                l8.getClass();
                return l8;
            case 24:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.n.a()).longValue();
            case 25:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.v.a()).longValue();
            case 26:
                ((V2) (W2) T2.e.get()).getClass();
                return (String) V2.g.a();
            case 27:
                ((V2) (W2) T2.e.get()).getClass();
                return (String) V2.K.a();
            case 28:
                ((V2) (W2) T2.e.get()).getClass();
                return (String) V2.I.a();
            // Covers kind 29 and every unlisted value, returning a String as kinds 26 to 28 do.
            default:
                ((V2) (W2) T2.e.get()).getClass();
                return (String) V2.G.a();
        }
    }
}
