package helpers

/** The drawable of the blood pressure category this icon value names. */
fun Int.toIconRes(): Int = pressure.Formatters.getStatusIcon(this)
