/*
 * Rebuilds one of several object types from a Parcel, with the type fixed by the integer given at
 * construction. Kinds 0 to 4 and any out-of-range kind read SafeParcel objects:
 * validateObjectHeader returns the end offset, and a loop then reads each field header, dispatches
 * on its low 16 bits and skips unknown ids. Finally, ensureAtEnd verifies the position. Kinds 5,
 * 6, 10 and 11 hand the parcel to a constructor, while kinds 7, 8, 9 and 12 read raw values in a
 * fixed order that must match how they were written. newArray switches on the same kind to
 * allocate a typed array.
 */
package app.measurement;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.timepicker.g_2;
import com.google.firebase.messaging.p_2;

import java.util.ArrayList;

import account.AccountRequest;
import account.AccountResponse;
import panels.PanelState;
import parcels.SavedRecord;
import signin.ConnectionOutcome;
import signin.ConsentRecord;
import signin.SignInRequestData;
import signin.SignInResponseData;
import widgets.WidgetState;

public final class ParcelableCreator
    implements Parcelable.Creator
{

    // Selects which parcelable type this creator builds.
    public final int kind;

    public ParcelableCreator(int i)
    {
        kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Each SafeParcel field begins with an int header; casting it to char keeps the low 16
        // bits as the field id, so a header of 0x00040015 dispatches to id 21.
        int header;
        switch (kind)
        {
        default:
            // validateObjectHeader gives the end position of this object; reading stops there and
            // ensureAtEnd checks the parcel ended exactly on it.
            int bundleEnd = SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;
            // Fields may arrive in any order. A repeated id simply overwrites the earlier value,
            // and any id other than 2 is skipped, so extra fields do not break reading.
            while (parcel.dataPosition() < bundleEnd) 
            {
                header = parcel.readInt();
                // Whatever the upper 16 bits of the header hold, only the low half selects the
                // field.
                if ((char)header != '\002')
                {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else
                {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, bundleEnd);
            // If field 2 never appears, bundle stays null and p_2 is built with null.
            return new p_2(bundle);

        case 0: // '\0'
            // Every local starts at the value the object gets when its field is absent, so the
            // defaults below matter as much as the reads.
            int metadataEnd = SafeParcelReader.validateObjectHeader(parcel);
            long long6 = 0L;
            long long7 = 0L;
            long long13 = 0L;
            long long14 = 0L;
            long long22 = 0L;
            long long29 = 0L;
            long long34 = 0L;
            boolean flag10 = false;
            int int15 = 0;
            boolean flag18 = false;
            boolean flag28 = false;
            int int32 = 0;
            // Fields 9 and 16 default to true, unlike the other booleans, so an absent field is
            // not the same as a written false.
            boolean flag9 = true;
            boolean flag16 = true;
            String string2 = null;
            String string3 = null;
            String string4 = null;
            String string5 = null;
            String string8 = null;
            String string12 = null;
            String string19 = null;
            Boolean optionalFlag21 = null;
            ArrayList list23 = null;
            String string24 = null;
            String string27 = null;
            String string35 = null;
            // This default equals Integer.MIN_VALUE widened to long, -2147483648, not zero.
            long long11 = 0xffffffff80000000L;
            // These four strings default to empty rather than null when absent, but a present
            // field replaces them with whatever createString reads.
            String string25 = "";
            String string26 = "";
            String string31 = "";
            String string36 = "";
            // An absent field 30 yields 100, not 0.
            int int30 = 100;
            // Ids 17, 20 and 33, like any id without a case, go to skipUnknownField.
            while (parcel.dataPosition() < metadataEnd) 
            {
                header = parcel.readInt();
                switch ((char)header)
                {
                case 2: // '\002'
                    string2 = SafeParcelReader.createString(parcel, header);
                    break;

                case 3: // '\003'
                    string3 = SafeParcelReader.createString(parcel, header);
                    break;

                case 4: // '\004'
                    string4 = SafeParcelReader.createString(parcel, header);
                    break;

                case 5: // '\005'
                    string5 = SafeParcelReader.createString(parcel, header);
                    break;

                case 6: // '\006'
                    long6 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 7: // '\007'
                    long7 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 8: // '\b'
                    string8 = SafeParcelReader.createString(parcel, header);
                    break;

                case 9: // '\t'
                    flag9 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 10: // '\n'
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 11: // '\013'
                    long11 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 12: // '\f'
                    string12 = SafeParcelReader.createString(parcel, header);
                    break;

                case 13: // '\r'
                    long13 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 14: // '\016'
                    long14 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 15: // '\017'
                    int15 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 16: // '\020'
                    flag16 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 18: // '\022'
                    flag18 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 19: // '\023'
                    string19 = SafeParcelReader.createString(parcel, header);
                    break;

                case 21: // '\025'
                    // A size of 0 means the Boolean was written as null; otherwise the size must
                    // be 4 bytes, checked before reading the int.
                    int optionalSize = SafeParcelReader.readSize(parcel, header);
                    if (optionalSize == 0)
                    {
                        optionalFlag21 = null;
                    } else
                    {
                        if (optionalSize != 4)
                        {
                            // Any other size, such as 8, aborts the whole read with a
                            // ParseException carrying the parcel.
                            throw new SafeParcelReader.ParseException("Expected size 4 got " + optionalSize, parcel);
                        }
                        boolean present;
                        // Any nonzero int reads as true, so 1 and -1 both give TRUE.
                        if (parcel.readInt() != 0)
                        {
                            present = true;
                        } else
                        {
                            present = false;
                        }
                        optionalFlag21 = Boolean.valueOf(present);
                    }
                    break;

                case 22: // '\026'
                    long22 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 23: // '\027'
                    // list23 stays null when field 23 is absent, unlike the four strings that
                    // default to empty.
                    list23 = SafeParcelReader.createStringList(parcel, header);
                    break;

                case 24: // '\030'
                    string24 = SafeParcelReader.createString(parcel, header);
                    break;

                case 25: // '\031'
                    string25 = SafeParcelReader.createString(parcel, header);
                    break;

                case 26: // '\032'
                    string26 = SafeParcelReader.createString(parcel, header);
                    break;

                case 27: // '\033'
                    string27 = SafeParcelReader.createString(parcel, header);
                    break;

                case 28: // '\034'
                    flag28 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 29: // '\035'
                    long29 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 30: // '\036'
                    int30 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 31: // '\037'
                    string31 = SafeParcelReader.createString(parcel, header);
                    break;

                case 32: // ' '
                    int32 = SafeParcelReader.readInt(parcel, header);
                    break;

                case 34: // '"'
                    long34 = SafeParcelReader.readLong(parcel, header);
                    break;

                case 35: // '#'
                    string35 = SafeParcelReader.createString(parcel, header);
                    break;

                case 36: // '$'
                    string36 = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, metadataEnd);
            // The argument order follows ascending field ids, not the order in which fields
            // arrived; any change to the MeasurementMetadata constructor must keep this list
            // aligned.
            return new MeasurementMetadata(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long13, long14, int15, flag16, flag18, string19, optionalFlag21, long22, list23, string24, string25, string26, string27, flag28, long29, int30, string31, int32, long34, string35, string36);

        case 1: // '\001'
            int outcomeEnd = SafeParcelReader.validateObjectHeader(parcel);
            int firstCode = 0;
            int secondCode = 0;
            Intent intent = null;
            // A do/while(true) with a break at the top behaves like the while loops in the other
            // cases: it stops once the position reaches the end offset.
            do
            {
                if (parcel.dataPosition() >= outcomeEnd)
                {
                    break;
                }
                header = parcel.readInt();
                switch ((char)header)
                {
                case 1: // '\001'
                    firstCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    secondCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 3: // '\003'
                    // The nested Intent is read with Intent.CREATOR; it stays null when field 3 is
                    // absent.
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while (true);
            SafeParcelReader.ensureAtEnd(parcel, outcomeEnd);
            // Missing fields leave both codes at 0 and intent null.
            return new ConnectionOutcome(firstCode, secondCode, intent);

        case 2: // '\002'
            int consentEnd = SafeParcelReader.validateObjectHeader(parcel);
            String text = null;
            ArrayList values = null;
            while (parcel.dataPosition() < consentEnd)
            {
                header = parcel.readInt();
                switch ((char)header)
                {
                case 1: // '\001'
                    // Here field 1 holds the list and field 2 the text, while the ConsentRecord
                    // constructor takes the text first.
                    values = SafeParcelReader.createStringList(parcel, header);
                    break;

                case 2: // '\002'
                    text = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }

            SafeParcelReader.ensureAtEnd(parcel, consentEnd);
            return new ConsentRecord(text, values);

        case 3: // '\003'
            int requestEnd = SafeParcelReader.validateObjectHeader(parcel);
            int requestCode = 0;
            AccountRequest accountRequest = null;
            do
            {
                if (parcel.dataPosition() >= requestEnd)
                {
                    break;
                }
                header = parcel.readInt();
                switch ((char)header)
                {
                case 1: // '\001'
                    requestCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    // Field 2 is a nested AccountRequest, and its bytes are read by that type's
                    // own CREATOR.
                    accountRequest = SafeParcelReader.createParcelable(parcel, header, AccountRequest.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while (true);
            SafeParcelReader.ensureAtEnd(parcel, requestEnd);
            // requestCode stays 0 when field 1 is absent.
            return new SignInRequestData(requestCode, accountRequest);

        case 4: // '\004'
            int responseEnd = SafeParcelReader.validateObjectHeader(parcel);
            int responseCode = 0;
            ConnectionResult result = null;
            AccountResponse accountResponse = null;
            do
            {
                if (parcel.dataPosition() >= responseEnd)
                {
                    break;
                }
                header = parcel.readInt();
                switch ((char)header)
                {
                case 1: // '\001'
                    responseCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2: // '\002'
                    // Fields 2 and 3 are nested parcelables; either one stays null when its id is
                    // absent.
                    result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;

                case 3: // '\003'
                    accountResponse = SafeParcelReader.createParcelable(parcel, header, AccountResponse.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            } while (true);
            SafeParcelReader.ensureAtEnd(parcel, responseEnd);
            return new SignInResponseData(responseCode, result, accountResponse);

        case 5: // '\005'
            // Kinds 5, 6, 10 and 11 leave all reading to the target type's Parcel constructor.
            return new SavedRecord(parcel);

        case 6: // '\006'
            return new WidgetState(parcel);

        case 7: // '\007'
            // These reads are positional, with no field ids, so their order must match the writer
            // exactly: three n_2 values, then a DateValidator, then an int.
            n_2 first = (n_2)parcel.readParcelable(n_2.class.getClassLoader());
            n_2 second = (n_2)parcel.readParcelable(n_2.class.getClassLoader());
            n_2 third = (n_2)parcel.readParcelable(n_2.class.getClassLoader());
            com.google.android.material.datepicker.CalendarConstraints.DateValidator extra = (com.google.android.material.datepicker.CalendarConstraints.DateValidator)parcel.readParcelable(com.google.android.material.datepicker.CalendarConstraints.DateValidator.class.getClassLoader());
            int trailingInt = parcel.readInt();
            // The third n_2 read is passed as the fourth argument, after the validator; keep both
            // the read order and the argument order in step when changing either side.
            return new c_2(first, second, extra, third, trailingInt);

        case 8: // '\b'
            // Reads a single long and builds the validator through its factory method rather than
            // a constructor.
            return DateValidatorPointForward.from(parcel.readLong());

        case 9: // '\t'
            // Java evaluates arguments left to right, so the first int read becomes the first
            // argument to n_2.b.
            return n_2.b(parcel.readInt(), parcel.readInt());

        case 10: // '\n'
            return new PanelState(parcel);

        case 11: // '\013'
            return new g_2(parcel);

        case 12: // '\f'
            // The PendingIntent is loaded with wa.a_2's class loader, and the boolean follows as
            // an int, where any nonzero value means true.
            PendingIntent pendingIntent = (PendingIntent)parcel.readParcelable(wa.a_2.class.getClassLoader());
            boolean enabled;
            if (parcel.readInt() != 0)
            {
                enabled = true;
            } else
            {
                enabled = false;
            }
            return new wa.b_2(pendingIntent, enabled);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        switch (kind)
        {
        default:
            // Each case allocates an array of length i with null elements; a negative i throws
            // NegativeArraySizeException.
            return new p_2[i];

        case 0: // '\0'
            return new MeasurementMetadata[i];

        case 1: // '\001'
            return new ConnectionOutcome[i];

        case 2: // '\002'
            return new ConsentRecord[i];

        case 3: // '\003'
            return new SignInRequestData[i];

        case 4: // '\004'
            return new SignInResponseData[i];

        case 5: // '\005'
            return new SavedRecord[i];

        case 6: // '\006'
            return new WidgetState[i];

        case 7: // '\007'
            return new c_2[i];

        case 8: // '\b'
            return new DateValidatorPointForward[i];

        case 9: // '\t'
            return new n_2[i];

        case 10: // '\n'
            return new PanelState[i];

        case 11: // '\013'
            return new g_2[i];

        case 12: // '\f'
            return new wa.a_2[i];
        }
    }
}
