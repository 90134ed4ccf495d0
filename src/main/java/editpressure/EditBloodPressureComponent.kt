package editpressure

/** The injection component of the EditBloodPressure screen. */
interface EditBloodPressureComponent
