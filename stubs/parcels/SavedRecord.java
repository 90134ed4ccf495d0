// Stand-in for a renamed saved-state parcel (constructor from a Parcel only; reads nothing).
package parcels;

import android.os.Parcel;

public class SavedRecord {
    public SavedRecord(Parcel parcel) {
    }
}
