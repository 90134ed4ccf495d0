package z0

/** Stand-in for Jetpack DataStore's preferences delegate (not served here): only its file name. */
class PreferenceDataStoreSingletonDelegate(val name: String)
