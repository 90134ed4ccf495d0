package app.addbp2

/** The injection component of the AddHeartRate screen. */
interface AddHeartRateComponent

/** The injection component of the EditHeartRate screen. */
interface EditHeartRateComponent

/** The injection component of the PreviewHeartRate screen. */
interface PreviewHeartRateComponent
