package previewweight

/** The injection component of the PreviewLorvoVia screen. */
interface PreviewLorvoViaComponent
