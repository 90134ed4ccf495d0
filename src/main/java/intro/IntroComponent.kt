package intro

/** The injection component of the Intro screen. */
interface IntroComponent
