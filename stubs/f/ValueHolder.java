// Stand-in for a shrunk AndroidX holder of input-content values (before API 25).
package f;

import android.content.ClipDescription;
import android.net.Uri;

public class ValueHolder {
    public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
    }
}
