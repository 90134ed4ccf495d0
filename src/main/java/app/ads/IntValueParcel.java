package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.k_2;

import parcelables.BaseParcelable;

public final class IntValueParcel extends BaseParcelable {
   public static final Parcelable.Creator<IntValueParcel> CREATOR = new com.facebook.a0_2(18);
   public final int value;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field 2 must be written after r opens the header and before F closes it with the returned
      // position.
      int header = k_2.r(parcel, 20293);
      k_2.j(parcel, 2, this.value);
      k_2.F(parcel, header);
   }

   public IntValueParcel(int value) {
      this.value = value;
   }
}
