package app.rating

/** The injection component of the LanguageSettings screen. */
interface LanguageSettingsComponent
