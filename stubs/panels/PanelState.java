// Stand-in for a renamed saved-state parcel (constructor from a Parcel only; reads nothing).
package panels;

import android.os.Parcel;

public class PanelState {
    public PanelState(Parcel parcel) {
    }
}
