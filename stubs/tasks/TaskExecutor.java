// Stand-in for WorkManager's TaskExecutor (not served here); common.ExecutorProvider is the one kind there is.
package tasks;

/**
 * Declares no methods in this stub, unlike WorkManager's TaskExecutor.
 */
public interface TaskExecutor {
}
