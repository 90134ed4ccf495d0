/*
 * Carries one ad request as a Parcelable whose fields are set once in the constructor and written
 * to a parcel under numbered tags 1 to 26, one per field in declaration order. Equality comes in
 * two strengths: equals is isEquivalentTo plus a match on expirationMillis, and hashCode mixes
 * every field except contentMapping. The constructor replaces null extras, mediationExtras and
 * blockedAdapters with empty containers, so those three are never null once built.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.common.internal.Objects;

public final class AdRequestParcel extends AbstractSafeParcelable {
   /**
    * Android rebuilds instances from a parcel through the static Parcelable.Creator named CREATOR,
    * which has to understand the tag layout that writeToParcel produces.
    */
   public static final Parcelable.Creator<AdRequestParcel> CREATOR = new com.facebook.a0_2(25);
   /**
    * Set to 8 when built by AdRequestParcelBuilder, which also passes -1 for requestTime and
    * requestType.
    */
   public final int version;
   public final long requestTime;
   /**
    * Never null once constructed, because a null argument is replaced by a new empty Bundle;
    * mediationExtras and blockedAdapters get the same substitution.
    */
   public final Bundle extras;
   public final int requestType;
   /**
    * Unlike extras, kept exactly as passed, so it may be null; pluginExtras, testDevices and the
    * other reference fields are likewise stored unchanged.
    */
   public final List contentUrls;
   public final boolean manualImpressions;
   public final int genderType;
   public final boolean testMode;
   public final String adUnitId;
   public final AdTargetingInfo adTargeting;
   public final Location location;
   public final String searchQuery;
   public final Bundle mediationExtras;
   public final Bundle pluginExtras;
   public final List testDevices;
   public final String publisherProvidedId;
   public final String requestAgent;
   public final boolean mediationEnabled;
   /**
    * Written at tag 19 but left out of equals, isEquivalentTo and hashCode, so two parcels
    * differing only here compare equal.
    */
   public final ContentMappingInfo contentMapping;
   public final int adLoadTimeoutMs;
   public final String appVersion;
   public final List blockedAdapters;
   public final int videoPlaybackMode;
   public final String sessionId;
   public final int adRequestFlags;
   /**
    * Counts in equals and hashCode but not in isEquivalentTo; AdRequestParcelBuilder fills it from
    * its requestTimestamp.
    */
   public final long expirationMillis;

   // Compares every field except contentMapping and expirationMillis.
   public final boolean isEquivalentTo(Object obj) {
      // instanceof is false for null, so a null argument returns false instead of throwing.
      if(!(obj instanceof AdRequestParcel)) {
         return false;
      } else {
         AdRequestParcel other = (AdRequestParcel)obj;
         // Bundles are compared through AppUtils.bundlesEqual, other references through Objects.equal, and
         // primitives with ==.
         return this.version == other.version && this.requestTime == other.requestTime && AppUtils.bundlesEqual(this.extras, other.extras) && this.requestType == other.requestType && Objects.equal(this.contentUrls, other.contentUrls) && this.manualImpressions == other.manualImpressions && this.genderType == other.genderType && this.testMode == other.testMode && Objects.equal(this.adUnitId, other.adUnitId) && Objects.equal(this.adTargeting, other.adTargeting) && Objects.equal(this.location, other.location) && Objects.equal(this.searchQuery, other.searchQuery) && AppUtils.bundlesEqual(this.mediationExtras, other.mediationExtras) && AppUtils.bundlesEqual(this.pluginExtras, other.pluginExtras) && Objects.equal(this.testDevices, other.testDevices) && Objects.equal(this.publisherProvidedId, other.publisherProvidedId) && Objects.equal(this.requestAgent, other.requestAgent) && this.mediationEnabled == other.mediationEnabled && this.adLoadTimeoutMs == other.adLoadTimeoutMs && Objects.equal(this.appVersion, other.appVersion) && Objects.equal(this.blockedAdapters, other.blockedAdapters) && this.videoPlaybackMode == other.videoPlaybackMode && Objects.equal(this.sessionId, other.sessionId) && this.adRequestFlags == other.adRequestFlags;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if(!(obj instanceof AdRequestParcel)) {
         return false;
      } else {
         AdRequestParcel other = (AdRequestParcel)obj;
         // Example: two parcels equal in every field but with expirationMillis 0 and 5000 give
         // isEquivalentTo true yet equals false.
         return this.isEquivalentTo(obj) && this.expirationMillis == other.expirationMillis;
      }
   }

   @Override
   public final int hashCode() {
      // Primitives are boxed so Arrays.hashCode can combine them with the object fields, taken in
      // tag order with contentMapping omitted.
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Long.valueOf(this.requestTime), this.extras, Integer.valueOf(this.requestType), this.contentUrls, Boolean.valueOf(this.manualImpressions), Integer.valueOf(this.genderType), Boolean.valueOf(this.testMode), this.adUnitId, this.adTargeting, this.location, this.searchQuery, this.mediationExtras, this.pluginExtras, this.testDevices, this.publisherProvidedId, this.requestAgent, Boolean.valueOf(this.mediationEnabled), Integer.valueOf(this.adLoadTimeoutMs), this.appVersion, this.blockedAdapters, Integer.valueOf(this.videoPlaybackMode), this.sessionId, Integer.valueOf(this.adRequestFlags), Long.valueOf(this.expirationMillis)});
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Every field is written between beginObjectHeader and finishObjectHeader. Typed objects at
      // tags 10, 11 and 19 receive the caller's flags.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      // Tags follow declaration order, 1 for version through 26 for expirationMillis; the reading
      // side finds fields by these numbers, so renumbering one breaks reading.
      SafeParcelWriter.writeInt(parcel, 1, this.version);
      SafeParcelWriter.writeLong(parcel, 2, this.requestTime);
      SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
      SafeParcelWriter.writeInt(parcel, 4, this.requestType);
      SafeParcelWriter.writeStringList(parcel, 5, this.contentUrls, false);
      SafeParcelWriter.writeBoolean(parcel, 6, this.manualImpressions);
      SafeParcelWriter.writeInt(parcel, 7, this.genderType);
      SafeParcelWriter.writeBoolean(parcel, 8, this.testMode);
      SafeParcelWriter.writeString(parcel, 9, this.adUnitId, false);
      // The false arguments on the object writes mean a null value writes no field at all rather
      // than a null marker.
      SafeParcelWriter.writeParcelable(parcel, 10, this.adTargeting, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags, false);
      SafeParcelWriter.writeString(parcel, 12, this.searchQuery, false);
      SafeParcelWriter.writeBundle(parcel, 13, this.mediationExtras, false);
      SafeParcelWriter.writeBundle(parcel, 14, this.pluginExtras, false);
      SafeParcelWriter.writeStringList(parcel, 15, this.testDevices, false);
      SafeParcelWriter.writeString(parcel, 16, this.publisherProvidedId, false);
      SafeParcelWriter.writeString(parcel, 17, this.requestAgent, false);
      SafeParcelWriter.writeBoolean(parcel, 18, this.mediationEnabled);
      SafeParcelWriter.writeParcelable(parcel, 19, this.contentMapping, flags, false);
      SafeParcelWriter.writeInt(parcel, 20, this.adLoadTimeoutMs);
      SafeParcelWriter.writeString(parcel, 21, this.appVersion, false);
      SafeParcelWriter.writeStringList(parcel, 22, this.blockedAdapters, false);
      SafeParcelWriter.writeInt(parcel, 23, this.videoPlaybackMode);
      SafeParcelWriter.writeString(parcel, 24, this.sessionId, false);
      SafeParcelWriter.writeInt(parcel, 25, this.adRequestFlags);
      SafeParcelWriter.writeLong(parcel, 26, this.expirationMillis);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }

   /**
    * Takes all 26 field values in tag order; apart from the three null substitutions each argument
    * is stored as passed, with no copying or validation.
    */
   public AdRequestParcel(int version, long requestTime, Bundle extras, int requestType, List contentUrls, boolean manualImpressions, int genderType, boolean testMode, String adUnitId, AdTargetingInfo adTargeting, Location location, String searchQuery, Bundle mediationExtras, Bundle pluginExtras, List testDevices, String publisherProvidedId, String requestAgent, boolean mediationEnabled, ContentMappingInfo contentMapping, int adLoadTimeoutMs, String appVersion, List blockedAdapters, int videoPlaybackMode, String sessionId, int adRequestFlags, long expirationMillis) {
      Bundle extrasOrEmpty;
      // The assignment inside the condition copies the argument first, and the empty-Bundle
      // fallback overwrites the copy only when it was null.
      if((extrasOrEmpty = extras) == null) {
         extrasOrEmpty = new Bundle();
      }

      Bundle mediationExtrasOrEmpty;
      if((mediationExtrasOrEmpty = mediationExtras) == null) {
         mediationExtrasOrEmpty = new Bundle();
      }

      // Reassigns the parameter itself, so the field below receives either the caller's list or a
      // fresh empty ArrayList.
      if(blockedAdapters == null) {
         blockedAdapters = new ArrayList();
      }

      this.version = version;
      this.requestTime = requestTime;
      this.extras = extrasOrEmpty;
      this.requestType = requestType;
      this.contentUrls = contentUrls;
      this.manualImpressions = manualImpressions;
      this.genderType = genderType;
      this.testMode = testMode;
      this.adUnitId = adUnitId;
      this.adTargeting = adTargeting;
      this.location = location;
      this.searchQuery = searchQuery;
      this.mediationExtras = mediationExtrasOrEmpty;
      this.pluginExtras = pluginExtras;
      this.testDevices = testDevices;
      this.publisherProvidedId = publisherProvidedId;
      this.requestAgent = requestAgent;
      this.mediationEnabled = mediationEnabled;
      this.contentMapping = contentMapping;
      this.adLoadTimeoutMs = adLoadTimeoutMs;
      this.appVersion = appVersion;
      this.blockedAdapters = blockedAdapters;
      this.videoPlaybackMode = videoPlaybackMode;
      this.sessionId = sessionId;
      this.adRequestFlags = adRequestFlags;
      this.expirationMillis = expirationMillis;
   }
}
