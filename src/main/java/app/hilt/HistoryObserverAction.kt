/*
 * Turns one callback argument into a screen action, choosing the action by the index fixed at
 * construction. Index 0 fills the history adapter from a list, 1 opens a result screen for one
 * record, 2 reloads data, and every other index opens statistics. On the list path, when the
 * remote "native_history" flag is on, empty BloodDataModel entries are interleaved. The list then
 * replaces the adapter's contents wholesale. The argument's expected type depends on the index,
 * and it is cast without checking.
 */
package app.hilt

import android.content.Intent
import android.view.View
import com.solvatra.bloodtracker.bptracker.ui.history.StatisticsActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.preview.PreviewLorvoViaActivity
import app.health.model.BloodDataModel
import app.health.model.MeasureType as BloodType

class HistoryObserverAction(
    private val index: Int,
    private val fragment: HistoryFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The cast cannot check the element type. A value that is not a List throws
                // ClassCastException here.
                p1 as List<BloodDataModel>

                // This also covers an empty list, because all() on an empty list is true. Such a
                // list, or one made only of temp-file samples, goes in unchanged with no empty
                // entries.
                if (!p1.all { it.isFileTemp }) {
                    val list = mutableListOf<BloodDataModel>()

                    if (fragment.remoteConfig.isEnabled("native_history")) {
                        // An empty item goes before position 2 and before every fourth item after it
                        p1.forEachIndexed { position, item ->


                            when (position) {
                                // This branch is listed before 0..5, so position 2 matches here
                                // first. For 11 items, empty entries go before positions 2, 6 and
                                // 10, giving 14 adapter entries.
                                2 -> {
                                    list.add(BloodDataModel())
                                    list.add(item)
                                }

                                in 0..5 -> {
                                    list.add(item)
                                }

                                else ->
                                    if ((position - 2) % 4 == 0) {
                                        list.add(BloodDataModel())
                                        list.add(item)
                                    } else {
                                        list.add(item)
                                    }
                            }
                        }

                    } else {
                        list.addAll(p1)
                    }


                    // Clearing before adding replaces every row. notifyDataSetChanged then rebinds
                    // the whole list.
                    fragment.adapter.apply {
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }


                } else
                    fragment.adapter.apply {
                        items.clear()
                        items.addAll(p1)
                        notifyDataSetChanged()
                    }

                // The progress bar is hidden on both branches, including when the list is empty.
                fragment.binding.progressBar.visibility = View.GONE
            }

            1 -> {
                p1 as BloodDataModel

                // BloodPressure and any type not listed both end in openResultScreen. Each intent
                // carries one extra keyed by measure with an empty-string value, and the record
                // itself is not passed.
                when (p1.type) {
                    BloodType.BloodPressure -> {
                        fragment.openResultScreen()
                    }

                    BloodType.BloodSugar -> {
                        Intent(
                            fragment.requireContext(),
                            ResultBloodSugarActivity::class.java
                        ).apply {
                            putExtra("blood_sugar", "")
                        }.also {
                            fragment.startActivity(it)
                        }

                    }

                    BloodType.HeartRate -> {
                        Intent(
                            fragment.requireContext(),
                            ResultHeartRateActivity::class.java
                        ).apply {
                            putExtra("heart_rate", "")
                        }.also {
                            fragment.startActivity(it)
                        }
                    }

                    BloodType.Bmi -> {
                        Intent(
                            fragment.requireContext(),
                            PreviewLorvoViaActivity::class.java
                        ).apply {
                            putExtra("weight_bmi", "")
                        }.also {
                            fragment.startActivity(it)
                        }
                    }

                    else -> {
                        fragment.openResultScreen()
                    }
                }

            }

            // The argument is ignored for this index.
            2 -> {
                fragment.refreshData()
            }

            else -> {
                // Any index other than 0, 1 or 2 lands here, negative ones included.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(), StatisticsActivity::class.java
                    )
                )
            }
        }
    }
}
