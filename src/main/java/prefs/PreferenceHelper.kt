package prefs

import javax.inject.Inject

/** Preference helper the Application asks to be injected with. */
class PreferenceHelper @Inject constructor()
