package app.ui.home

/** The injection component of the BloodPressureInfo screen. */
interface BloodPressureInfoComponent
