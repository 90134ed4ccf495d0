package androidx.recyclerview.widget

import android.view.View

/**
 * A list row's holder as the app's holders extend it, with absoluteAdapterPosition from the newer
 * RecyclerView (the served 1.1.0 calls it adapterPosition).
 */
open class g1_2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val absoluteAdapterPosition: Int
        get() = adapterPosition
}
