package app.picker

/** Told the number the user picked. */
interface OnValuePickListener {
    /**
     * Called with the picked number; this interface implies no range for it.
     */
    fun onValuePicked(value: Int)
}
