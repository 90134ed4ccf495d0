package lorvovia

/** The injection component of the LorvoVia screen. */
interface LorvoViaComponent
