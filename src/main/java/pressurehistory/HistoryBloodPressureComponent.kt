package pressurehistory

/** The injection component of the HistoryBloodPressure screen. */
interface HistoryBloodPressureComponent
