package heartratehistory

/** The injection component of the HistoryHeartRate screen. */
interface HistoryHeartRateComponent
