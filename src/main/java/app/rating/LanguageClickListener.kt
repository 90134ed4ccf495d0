/*
 * Handles clicks on the language settings screen: action 0 closes the screen, and any other action
 * applies the chosen language and restarts the app's flow. The chosen language is the first item
 * marked selected in the adapter's list of the activity. If there is no adapter, no list or no
 * selected item, a toast is shown and the screen stays open. Otherwise the code saves the language
 * code, applies it as the locale, and then starts the next screen in a fresh task.
 */
package app.rating

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.intro.IntroActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.setting.LanguageSettingsActivity
import com.nlbn.ads.util.AppConfig
import locale.LanguagePreferences
import language.LanguageItem

class LanguageClickListener(private val activity: LanguageSettingsActivity, private val action: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
                // Any action value other than 0, not just 1, takes the apply path.
                when (action) {
                    0 -> {
                        activity.finish()
                        // finish only schedules the close, so the activity can still have its
                        // status bar color set afterwards.
                        activity.setStatusBarColor(R.color.color_blood)
                    }
                    else -> {
                        val adapter = activity.languageAdapter
                        var language: LanguageItem? = null
                        if (adapter != null) {
                            val languageList = adapter.languages
                            if (languageList != null) {
                                // Stops at the first selected item, so if several items are marked
                                // selected, the earliest in list order wins.
                                val iterator = languageList.iterator()
                                while (iterator.hasNext()) {
                                    val element = iterator.next()
                                    if (element.isSelected) {
                                        language = element
                                        break
                                    }
                                }
                            }
                        }
                        if (language == null) {
                            Toast.makeText(activity, activity.getString(R.string.please_select_language), Toast.LENGTH_SHORT).show()
                        } else {
                            val languageCode = language.code
                            // The code is stored before it is applied, so the saved preference and
                            // the active locale end up with the same code.
                            LanguagePreferences.saveLanguage(activity, languageCode)
                            LanguagePreferences.setLocale(activity, languageCode)

                            // The intro screen is used only when the shared app config enables it;
                            // otherwise the app goes straight to the main screen.
                            val mainActivityClass = if (AppConfig.getInstance().isIntroEnabled()) {
                                IntroActivity::class.java
                            } else {
                                MainActivity::class.java
                            }
                            
                            // The intent is built from the base context, but it is started through
                            // the activity itself.
                            val intent = Intent(activity.baseContext, mainActivityClass)
                            // FLAG_ACTIVITY_CLEAR_TASK takes effect only with FLAG_ACTIVITY_NEW_TASK;
                            // together they finish the old screens, settings among them.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            activity.startActivity(intent)
                            activity.setStatusBarColor(R.color.color_blood)
                        }
                    }
                }
            }
}
