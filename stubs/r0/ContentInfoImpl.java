// Stand-in for a shrunk AndroidX input-content info implementation (API 25 and later).
package r0;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoImpl {
    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
