package language

/** The injection component of the Language screen. */
interface LanguageComponent
