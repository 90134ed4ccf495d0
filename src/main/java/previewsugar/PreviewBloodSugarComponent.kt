package previewsugar

/** The injection component of the PreviewBloodSugar screen. */
interface PreviewBloodSugarComponent
