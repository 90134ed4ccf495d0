// Stand-in for a shrunk ViewPager2 helper that holds its pager.
package j2;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHost {
    public ViewPager2 viewPager;
}
