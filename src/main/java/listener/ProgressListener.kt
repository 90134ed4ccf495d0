package listener

/** Progress of the splash screen's loading bar. */
interface ProgressListener {
    fun onFinish()
    fun onStartProgress(onStartProgress: Int)
    fun onStartProgressFinished()
}
