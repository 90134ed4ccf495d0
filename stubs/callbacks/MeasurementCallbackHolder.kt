// Stand-in for a shrunk ads-adservices executor (not served here): runs each task at once on the calling thread, like Runnable::run.
package callbacks

import java.util.concurrent.Executor

class MeasurementCallbackHolder(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
