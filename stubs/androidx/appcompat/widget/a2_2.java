// Stand-in for a shrunk accessibility-action interface (perform on a view).
package androidx.appcompat.widget;

import android.view.View;

public interface a2_2 {
    boolean perform(View view);
}
