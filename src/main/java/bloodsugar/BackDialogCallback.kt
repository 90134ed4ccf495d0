package bloodsugar

import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity

/**
 * Either button of the back dialog (kind 0 continue, 1 cancel): the back count moves on from the
 * countBack read before the dialog opened, then the screen closes.
 */
class BackDialogCallback(
    private val activity: AddBloodSugarActivity,
    private val countBack: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Counts on from the value read before the dialog, so a change made while it was open is
        // overwritten.
        activity.prefs().putInt(countBack + 1, "count_back")
        activity.finish()
    }
}
