package app.rating

/** Told which row of a list was tapped, by the kind of row. */
interface OnItemClickListener {
    fun onHealthClick(position: Int)
    fun onLanguageClick(position: Int)
    fun onChartClick(position: Int)
    fun onSettingClick(position: Int)
    /**
     * position is nullable, so implementers must handle a note that has no row.
     */
    fun onAddNoteClick(note: String, position: Int?)
    fun onImageClick()
}
