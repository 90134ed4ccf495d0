package addsugar

/** The injection component of the AddBloodSugar screen. */
interface AddBloodSugarComponent
