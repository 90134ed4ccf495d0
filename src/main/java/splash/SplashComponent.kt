package splash

/** The injection component of the Splash screen. */
interface SplashComponent
