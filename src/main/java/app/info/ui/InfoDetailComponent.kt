package app.info.ui

/** The injection component of the InfoDetail screen. */
interface InfoDetailComponent
