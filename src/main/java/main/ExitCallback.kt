package main

import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity

/**
 * What the main screen's back dialogs do when the user leaves, with the exit count read at the back
 * press: kind 0 (rated) and kind 1 (exit from the rating dialog), kind 2 (exit from the exit
 * dialog) all store the next count and leave the app.
 */
class ExitCallback(val activity: MainActivity, val exitCount: Int, val kind: Int) : () -> Unit {
    /**
     * kind is not read here, so every kind saves the count and finishes the same way.
     */
    override fun invoke() = activity.saveExitCountAndFinish(exitCount)
}
