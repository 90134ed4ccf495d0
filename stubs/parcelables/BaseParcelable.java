// Stand-in for play-services AbstractSafeParcelable under a renamed name; it is the real one.
package parcelables;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}
