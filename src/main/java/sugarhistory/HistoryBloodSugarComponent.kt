package b4

/** The injection component of the HistoryBloodSugar screen. */
interface HistoryBloodSugarComponent
