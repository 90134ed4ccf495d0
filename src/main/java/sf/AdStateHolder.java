/*
 * Holds native ads in static fields for the main and result screens, and gives Java callers the
 * blood sugar entity mapping.
 */
package sf;

import com.google.android.gms.ads.nativead.NativeAd;

import app.bloodpressure.dao.BloodSugarEntity;
import app.health.model.BloodSugar;
import mapper.EntityMappers;

/** The main and result screens' native ads. */
public final class AdStateHolder {
    public static NativeAd cachedNativeAd;
    public static NativeAd nativeAd;
    public static NativeAd nativeAll;
    public static NativeAd nativeResult;

    public static BloodSugarEntity toEntity(BloodSugar bloodSugar) {
        return EntityMappers.toEntity(bloodSugar);
    }
}
