package sugarhistory

/** The injection component of the HistoryBloodSugar screen. */
interface HistoryBloodSugarComponent
