/*
 * Supplies one value chosen by the kind given to the constructor, from 30 branches in get(): kinds
 * 0 to 28 each have a case, and all other kinds share the default. Depending on the kind, the
 * result is a Boolean, an Integer narrowed from a Long, a String or a Long. Each branch reads a
 * static field's a() result after checking its holder, and the instance itself stores nothing but
 * its kind.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.B3;
import com.google.android.gms.internal.measurement.C3;
import com.google.android.gms.internal.measurement.D3;
import com.google.android.gms.internal.measurement.E3;
import com.google.android.gms.internal.measurement.F3;
import com.google.android.gms.internal.measurement.G3;
import com.google.android.gms.internal.measurement.O2;
import com.google.android.gms.internal.measurement.P2;
import com.google.android.gms.internal.measurement.Q2;
import com.google.android.gms.internal.measurement.R2;
import com.google.android.gms.internal.measurement.S2;
import com.google.android.gms.internal.measurement.T2;
import com.google.android.gms.internal.measurement.U2;
import com.google.android.gms.internal.measurement.V2;
import com.google.android.gms.internal.measurement.W2;
import com.google.android.gms.internal.measurement.Z2;
import com.google.android.gms.internal.measurement.Z3;
import com.google.android.gms.internal.measurement.a4;
import com.google.android.gms.internal.measurement.b3;
import com.google.android.gms.internal.measurement.c3;
import com.google.android.gms.internal.measurement.c4;
import com.google.android.gms.internal.measurement.d3;
import com.google.android.gms.internal.measurement.e3;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.r4;
import com.google.android.gms.internal.measurement.s4;
import com.google.android.gms.internal.measurement.t4;

public final class FlagValueSupplier implements ValueSupplier {
    /**
     * Fixed at construction; get() has no range check, so negatives and values above 28 reach the
     * default branch.
     */
    public final int kind;

    public FlagValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The declared return type is Object; kind 0 gives an Integer and kind 2 a Boolean, so a
        // caller that casts kind 0's result to Boolean gets ClassCastException.
        switch (this.kind) {
            // Each case casts the holder returned by its static e.get() twice and calls
            // getClass(), which throws NullPointerException if the holder is null, before reading
            // the value.
            case 0:
                ((V2) (W2) T2.e.get()).getClass();
                // Unboxing throws NullPointerException on a null Long, and (int) keeps only the
                // low 32 bits: 8589934592 becomes 0, while -1 stays -1.
                return (int) ((Long) V2.V.a()).longValue();
            case 1:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.U.a()).longValue();
            // Boolean branches read through eight different holders, while every Integer, String
            // and Long branch reads through T2.
            case 2:
                ((g3) (d3) e3.e.get()).getClass();
                Boolean b0 = (Boolean) g3.b.a();
                // The getClass() call rejects a null Boolean with NullPointerException, so no
                // Boolean case returns null.
                b0.getClass();
                return b0;
            case 3:
                ((g3) (d3) e3.e.get()).getClass();
                Boolean b1 = (Boolean) g3.a.a();
                b1.getClass();
                return b1;
            case 4:
                ((U2) (R2) S2.e.get()).getClass();
                Boolean b2 = (Boolean) U2.a.a();
                b2.getClass();
                return b2;
            case 5:
                ((E3) (B3) C3.e.get()).getClass();
                Boolean b10 = (Boolean) E3.a.a();
                b10.getClass();
                return b10;
            case 6:
                ((F3) (G3) D3.e.get()).getClass();
                Boolean b4 = (Boolean) F3.a.a();
                b4.getClass();
                return b4;
            case 7:
                ((P2) (Q2) O2.e.get()).getClass();
                Boolean b5 = (Boolean) P2.a.a();
                b5.getClass();
                return b5;
            case 8:
                ((b3) (c3) Z2.e.get()).getClass();
                Boolean b6 = (Boolean) b3.a.a();
                b6.getClass();
                return b6;
            case 9:
                ((c4) (Z3) a4.e.get()).getClass();
                Boolean b7 = (Boolean) c4.f.a();
                b7.getClass();
                return b7;
            case 10:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.T.a()).longValue();
            case 11:
                ((t4) (r4) s4.e.get()).getClass();
                Boolean b8 = (Boolean) t4.a.a();
                b8.getClass();
                return b8;
            case 12:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.S.a()).longValue();
            case 13:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.W.a()).longValue();
            case 14:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.p.a()).longValue();
            case 15:
                ((V2) (W2) T2.e.get()).getClass();
                return (int) ((Long) V2.Y.a()).longValue();
            case 16:
                ((V2) (W2) T2.e.get()).getClass();
                // Kinds 16 and 17 return a String with no null check, so a null value is passed
                // through.
                return (String) V2.l.a();
            case 17:
                ((V2) (W2) T2.e.get()).getClass();
                return (String) V2.c0.a();
            case 18:
                ((V2) (W2) T2.e.get()).getClass();
                // Kinds 18 to 28 and the default return the Long itself after the same getClass()
                // null check.
                Long l0 = (Long) V2.d0.a();
                l0.getClass();
                return l0;
            case 19:
                ((V2) (W2) T2.e.get()).getClass();
                Long l1 = (Long) V2.N.a();
                l1.getClass();
                return l1;
            case 20:
                ((V2) (W2) T2.e.get()).getClass();
                Long lb = (Long) V2.b.a();
                lb.getClass();
                return lb;
            case 21:
                ((b3) (c3) Z2.e.get()).getClass();
                Boolean b9 = (Boolean) b3.b.a();
                b9.getClass();
                return b9;
            case 22:
                ((V2) (W2) T2.e.get()).getClass();
                Long l2 = (Long) V2.B.a();
                l2.getClass();
                return l2;
            case 23:
                ((V2) (W2) T2.e.get()).getClass();
                Long l3 = (Long) V2.P.a();
                l3.getClass();
                return l3;
            case 24:
                ((V2) (W2) T2.e.get()).getClass();
                Long l4 = (Long) V2.x.a();
                l4.getClass();
                return l4;
            case 25:
                ((V2) (W2) T2.e.get()).getClass();
                Long l5 = (Long) V2.h.a();
                l5.getClass();
                return l5;
            case 26:
                ((V2) (W2) T2.e.get()).getClass();
                Long l6 = (Long) V2.F.a();
                l6.getClass();
                return l6;
            case 27:
                ((V2) (W2) T2.e.get()).getClass();
                Long l7 = (Long) V2.w.a();
                l7.getClass();
                return l7;
            case 28:
                ((V2) (W2) T2.e.get()).getClass();
                Long l8 = (Long) V2.O.a();
                l8.getClass();
                return l8;
            // Reached for kind 29 and for any value outside 0 to 28.
            default:
                ((V2) (W2) T2.e.get()).getClass();
                Long ln = (Long) V2.C.a();
                ln.getClass();
                 return ln;
        }
    }
}
