package lists

import android.content.Context
import app.health.model.SettingDataModel
import util.Formatters

/** The lists of rows the app's screens show. */
object ItemLists {
    /** The settings list. */
    fun build(context: Context): List<SettingDataModel> = Formatters.getSettingList(context)
}
