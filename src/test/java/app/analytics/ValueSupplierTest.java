/*
 * Checks FlagValueSupplier and ConfigValueSupplier against static flag holders whose value field
 * takes precedence over def; each test restores def in finally so later tests see defaults.
 */
package app.analytics;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.V2;
import com.google.android.gms.internal.measurement.W3;
import com.google.android.gms.internal.measurement.g3;

import org.junit.Test;

public class ValueSupplierTest {
    @Test
    public void overridesWinAndIntKindsNarrow() {
        assertEquals(0, new FlagValueSupplier(0).get());
        // 2147483648 is one past Integer.MAX_VALUE; the int-kind supplier narrows it with
        // wraparound to Integer.MIN_VALUE.
        V2.V.value = 2147483648L;
        W3.c.value = 1.5;
        try {
            assertEquals(Integer.MIN_VALUE, new FlagValueSupplier(0).get());
            assertEquals(1.5, new ConfigValueSupplier(17).get());
        } finally {
            V2.V.value = V2.V.def;
            W3.c.value = W3.c.def;
        }
    }

    @Test
    public void nullFlagsThrowOnlyWhereChecked() {
        // With these values null, kinds 2 and 17 throw NullPointerException while kind 16 returns
        // the null unchanged.
        g3.b.value = null;
        W3.c.value = null;
        V2.l.value = null;
        try {
            assertThrows(NullPointerException.class, () -> new FlagValueSupplier(2).get());
            assertThrows(NullPointerException.class, () -> new ConfigValueSupplier(17).get());
            assertNull(new FlagValueSupplier(16).get());
        } finally {
            g3.b.value = g3.b.def;
            W3.c.value = W3.c.def;
            V2.l.value = V2.l.def;
        }
    }
}
