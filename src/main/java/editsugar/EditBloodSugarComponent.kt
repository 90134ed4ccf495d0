package editsugar

/** The injection component of the EditBloodSugar screen. */
interface EditBloodSugarComponent
