package language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatra.bloodtracker.bptracker.R

/**
 * The language list: one language can be chosen at a time. A tap tells [itemClickListener] about
 * the row as it was before the tap, then chooses that language, or clears it when it was already
 * chosen. [languageChose] is true where a language was chosen before (the settings screen).
 */
class LanguageList(val context: Context, val languageChose: Boolean) :
    RecyclerView.Adapter<LanguageList.LanguageViewHolder>() {

    var data: MutableList<LanguageItem> = mutableListOf()
        set(value) {
            field = value
            // A new list redraws every row. Changing items in place needs its own notify, as the
            // tap handler does.
            notifyDataSetChanged()
        }

    /** The same list as [data]. */
    var languages: List<LanguageItem>
        get() = data
        set(value) {
            // The list is copied but its items are shared, so isSelected changes also show in the
            // caller's items.
            data = value.toMutableList()
        }

    var itemClickListener: ((LanguageItem) -> Unit)? = null

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.txtLanguageName)
        val check: RadioButton = view.findViewById(R.id.rbLanguage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = data[position]
        holder.name.text = item.name
        holder.check.isChecked = item.isSelected
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
            // This is read before every row is cleared below; otherwise a chosen row could never
            // be unchosen.
            val choose = !item.isSelected
            data.forEach { it.isSelected = false }
            item.isSelected = choose
            // Every row is redrawn because the previously chosen one may be anywhere in the list.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = data.size
}
