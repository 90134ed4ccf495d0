// Stand-in for a renamed saved-state parcel (constructor from a Parcel only; reads nothing).
package widgets;

import android.os.Parcel;

public class WidgetState {
    public WidgetState(Parcel parcel) {
    }
}
