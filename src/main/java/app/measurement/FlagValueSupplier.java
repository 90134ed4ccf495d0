/*
 * Returns one value, chosen by an integer, that is read from one of several static holders in the
 * measurement library. The constructor stores the integer once, and each get() switches on it, so
 * an instance always yields the same entry. Every case follows one pattern: fetch an object from a
 * holder's c supplier, dereference it, then read a static field's a() and convert the result.
 * Results come back boxed as Object (Integer, Long, String or Boolean, depending on the case), so
 * callers must cast to match the kind they created.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.u8_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.w8_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z9_2;

public final class FlagValueSupplier
    implements ValueSource
{

    // Selects which flag value get() returns.
    public final int kind;

    public FlagValueSupplier(int i)
    {
        kind = i;
    }

    @Override
    public final Object get()
    {
        switch (kind)
        {
        // Kinds outside 0 to 28 land here. The getClass() call on the next line discards its
        // result; it only dereferences what c.get() returned, so a null there throws
        // NullPointerException before the value is read, and the same holds in every case below.
        default:
            ((y8_2)(v8_2)w8_2.c.get()).getClass();
            return ((Boolean)y8_2.b.a()).booleanValue();

        case 0: // '\0'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            // The stored Long is narrowed to int by the cast, which keeps only its low 32 bits: a
            // stored 4294967297 yields 1, and 2147483648 yields -2147483648.
            return (int)((Long)o7_2.l.a()).longValue();

        case 1: // '\001'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            // Unlike cases 0, 2 and 21, this case and case 5 keep the full long, so the caller
            // receives a Long rather than an Integer.
            return ((Long)o7_2.E.a()).longValue();

        case 2: // '\002'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            return (int)((Long)o7_2.q.a()).longValue();

        case 3: // '\003'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            // String cases (3, 4, 6, 7 and 18) return the cast object unchanged, so a null from
            // a() is passed through as null.
            return (String)o7_2.D.a();

        case 4: // '\004'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            return (String)o7_2.B.a();

        case 5: // '\005'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            return ((Long)o7_2.h.a()).longValue();

        case 6: // '\006'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            return (String)o7_2.u.a();

        case 7: // '\007'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            return (String)o7_2.i.a();

        case 8: // '\b'
            ((q9_2)(n9_2)o9_2.c.get()).getClass();
            // Boolean cases unbox with booleanValue(), so a null from a() would throw
            // NullPointerException instead of returning.
            return ((Boolean)q9_2.a.a()).booleanValue();

        case 9: // '\t'
            ((n8_2)(o8_2)l8_2.c.get()).getClass();
            return ((Boolean)n8_2.a.a()).booleanValue();

        case 10: // '\n'
            ((v7_2)(w7_2)t7_2.c.get()).getClass();
            return ((Boolean)v7_2.c.a()).booleanValue();

        case 11: // '\013'
            ((k9_2)(h9_2)i9_2.c.get()).getClass();
            return ((Boolean)k9_2.a.a()).booleanValue();

        // Cases 11 and 12 go through the same holder and differ only in the static field they
        // read.
        case 12: // '\f'
            ((k9_2)(h9_2)i9_2.c.get()).getClass();
            return ((Boolean)k9_2.c.a()).booleanValue();

        case 13: // '\r'
            ((ja_2)(ka_2)ha_2.c.get()).getClass();
            return ((Boolean)ja_2.a.a()).booleanValue();

        case 14: // '\016'
            ((h8_2)(i8_2)f8_2.c.get()).getClass();
            return ((Boolean)h8_2.a.a()).booleanValue();

        case 15: // '\017'
            ((w9_2)(t9_2)u9_2.c.get()).getClass();
            return ((Boolean)w9_2.a.a()).booleanValue();

        case 16: // '\020'
            ((w9_2)(t9_2)u9_2.c.get()).getClass();
            return ((Boolean)w9_2.b.a()).booleanValue();

        case 17: // '\021'
            ((ca_2)(z9_2)aa_2.c.get()).getClass();
            return ((Boolean)ca_2.a.a()).booleanValue();

        case 18: // '\022'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            return (String)o7_2.y.a();

        case 19: // '\023'
            ((t8_2)(u8_2)r8_2.c.get()).getClass();
            return ((Boolean)t8_2.a.a()).booleanValue();

        case 20: // '\024'
            ((f9_2)(g9_2)d9_2.c.get()).getClass();
            return ((Boolean)f9_2.b.a()).booleanValue();

        case 21: // '\025'
            ((o7_2)(k7_2)m7_2.c.get()).getClass();
            // Like case 0, this narrows a Long to int; a stored -1 stays -1 because its low 32
            // bits are all ones.
            return (int)((Long)o7_2.O.a()).longValue();

        case 22: // '\026'
            ((r9_2)(s9_2)p9_2.c.get()).getClass();
            // Cases 22, 23 and 24 all go through the p9_2 holder, reading fields f, b and c in
            // that order.
            return ((Boolean)r9_2.f.a()).booleanValue();

        case 23: // '\027'
            ((r9_2)(s9_2)p9_2.c.get()).getClass();
            return ((Boolean)r9_2.b.a()).booleanValue();

        case 24: // '\030'
            ((r9_2)(s9_2)p9_2.c.get()).getClass();
            return ((Boolean)r9_2.c.a()).booleanValue();

        case 25: // '\031'
            ((x9_2)(y9_2)v9_2.c.get()).getClass();
            return ((Boolean)x9_2.a.a()).booleanValue();

        case 26: // '\032'
            ((g8_2)(d8_2)e8_2.c.get()).getClass();
            // Cases 26 to 28 share the e8_2 holder. As everywhere else, the returned type depends
            // only on the kind, so adding a case means choosing a new kind number and matching it
            // at the caller.
            return ((Boolean)g8_2.c.a()).booleanValue();

        case 27: // '\033'
            ((g8_2)(d8_2)e8_2.c.get()).getClass();
            return ((Boolean)g8_2.b.a()).booleanValue();

        case 28: // '\034'
            ((g8_2)(d8_2)e8_2.c.get()).getClass();
            return ((Boolean)g8_2.d.a()).booleanValue();

        }
    }
}
