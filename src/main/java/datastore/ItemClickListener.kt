package datastore

import language.LanguageItem

/** Told which language row was tapped. */
interface ItemClickListener : (LanguageItem) -> Unit {
    fun OnItemClick(data: LanguageItem)

    /**
     * Lets a listener be passed as a plain (LanguageItem) -> Unit; calling it calls OnItemClick.
     */
    override fun invoke(data: LanguageItem) = OnItemClick(data)
}
