package result

/** The injection component of the ResultBloodPressure screen. */
interface ResultBloodPressureComponent

/** The injection component of the ResultBloodSugar screen. */
interface ResultBloodSugarComponent

/** The injection component of the ResultHeartRate screen. */
interface ResultHeartRateComponent
