// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package app.ads;

import android.os.Parcelable;

public interface AdTargetingInfo extends Parcelable {
}
