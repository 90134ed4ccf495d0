// Stand-in for a shrunk AndroidX helper built around a TextView.
package c1;

import android.widget.TextView;

public class TextViewAdapter {
    public TextViewAdapter(TextView textView) {
    }
}
