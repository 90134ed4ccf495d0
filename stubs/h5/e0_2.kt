// Stand-in for a shrunk name of Glide's UnitModelLoader: its shared instance is the real one.
package h5

import com.bumptech.glide.load.model.UnitModelLoader

object e0_2 {
    @JvmField
    val a: w_2 = UnitModelLoader.getInstance<Any>()
}
