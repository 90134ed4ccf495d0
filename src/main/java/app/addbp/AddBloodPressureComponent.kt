package app.addbp

/** The injection component of the AddBloodPressure screen. */
interface AddBloodPressureComponent
