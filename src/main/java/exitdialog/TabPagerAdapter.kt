package exitdialog

import androidx.fragment.app.s0_2
import androidx.lifecycle.w_2
import pe.f_2

class TabPagerAdapter(fragmentManager: s0_2, lifecycle: w_2) :
    androidx.viewpager2.adapter.e_2(fragmentManager, lifecycle) {
    val firstFragment = f_2.b(e_2.c)
    val secondFragment = f_2.b(e_2.d)

    val thirdFragment = f_2.b(e_2.f)
    override fun getItemCount(): Int {
        // Always three pages, one for each fragment created above.
        return 3
    }

}
