// Stand-in for WorkManager's task executor that hands out its background executor (not served here).
package common;

import java.util.concurrent.Executor;

import tasks.TaskExecutor;

public class ExecutorProvider implements TaskExecutor {
    public final Executor executor;

    public ExecutorProvider(Executor executor) {
        this.executor = executor;
    }
}
