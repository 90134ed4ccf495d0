package g4

import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity

/**
 * What the main screen's back dialogs do when closed, with the exit count read at the back press:
 * kind 0 (rated) and kind 1 (exit from the rating dialog) store the next count and leave the app;
 * kind 2 (the exit dialog cancelled) keeps the user on the screen.
 */
class ExitCallback(val activity: MainActivity, val exitCount: Int, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> activity.saveExitCountAndFinish(exitCount)
            else -> {}
        }
    }
}
