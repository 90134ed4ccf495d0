package appupdate

/** Asks the history list to load its native ad. */
class LoadNativeEvent
