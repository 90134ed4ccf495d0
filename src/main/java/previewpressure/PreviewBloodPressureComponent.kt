package previewpressure

/** The injection component of the PreviewBloodPressure screen. */
interface PreviewBloodPressureComponent
