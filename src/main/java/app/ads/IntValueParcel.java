package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntValueParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntValueParcel> CREATOR = new com.facebook.a0_2(18);
   public final int value;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field 2 must be written after beginObjectHeader opens the header and before
      // finishObjectHeader closes it with the returned position.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 2, this.value);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   public IntValueParcel(int value) {
      this.value = value;
   }
}
