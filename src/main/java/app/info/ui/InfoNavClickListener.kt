package app.info.ui

import android.content.Intent
import android.view.View
import com.solvatra.bloodtracker.bptracker.ui.info.InfoDetailActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity

class InfoNavClickListener(
    val activity: InfoDetailActivity,
    val action: Int
) : View.OnClickListener {
    /**
     * Both branches finish this activity; only a non-zero action first starts MainActivity.
     */
    override fun onClick(view: View) {
        // Action 0 just closes the screen; any other action returns to the main screen
        if (action == 0) {
            activity.finish()
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
