/*
 * Shows a popup list of three meals, each header followed by a before entry and an after entry,
 * all read from string resources and handed to a HistoryAdapter. A click in the list passes the
 * adapter's selectedItem to onItemSelected and closes the popup, and each dismiss call then runs
 * onDismiss after the window has closed.
 */
package app.measured

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.solvatra.bloodtracker.bptracker.R
import databinding.PopupMeasuredBinding
import defaults.MealTimeDefaults
import base.BaseTrackerActivity
import adapter.HistoryAdapter

class MealTimePopup(
    width: Int,
    context: BaseTrackerActivity<*>,
) : PopupWindow() {

    companion object {
        const val NO_SELECTION = 0
    }

    lateinit var adapter: HistoryAdapter

    var onItemSelected: ((Int) -> Unit)? = null
    var onDismiss:  () -> Unit = MealTimeDefaults.NO_OP

    init {
        val binding = PopupMeasuredBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setWidth(width)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        isOutsideTouchable = true
        elevation = 16f

        adapter = HistoryAdapter()

        // With fixed size set, changes to the items do not resize the list view itself.
        binding.rcMeasured.setHasFixedSize(true)

        // 0 marks a meal header, 1 the before/after entries of that meal
        val items = ArrayList<Pair<String, Int>>().apply {
            add(context.getString(R.string.breakfast) to 0)
            add(context.getString(R.string.before_breakfast) to 1)
            add(context.getString(R.string.after_breakfast) to 1)

            add(context.getString(R.string.lunch) to 0)
            add(context.getString(R.string.before_lunch) to 1)
            add(context.getString(R.string.after_lunch) to 1)

            add(context.getString(R.string.dinner) to 0)
            add(context.getString(R.string.before_dinner) to 1)
            add(context.getString(R.string.after_dinner) to 1)
        }

        adapter.setItems(items)

        binding.rcMeasured.adapter = adapter

        // The clicked view is ignored, and the value passed on is selectedItem as the adapter
        // holds it at click time.
        adapter.onItemClick = { itemView ->
            onItemSelected?.invoke(adapter.selectedItem)
            dismiss()
        }

    }

    /**
     * This is final, so no subclass can drop the onDismiss call.
     */
    final override fun dismiss() {
        super.dismiss()

        onDismiss()
    }
}
