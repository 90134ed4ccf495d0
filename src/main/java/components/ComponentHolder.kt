package components

/** An activity that holds its injection component. */
interface ComponentHolder {
    /**
     * Returns Any, so callers cast to the component type they expect.
     */
    fun generatedComponent(): Any
}
