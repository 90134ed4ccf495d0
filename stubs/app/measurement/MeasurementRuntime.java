// Stand-in for a renamed Firebase measurement runtime; it is never set up here, so its parts stay null.
package app.measurement;

public class MeasurementRuntime {
    public TaskWorker worker;
    public EventBus eventBus;
    public Scheduler scheduler;
    public Diagnostics diagnostics;
    public Alarms alarms;
    private AppInfo appInfo;
    private ServiceClient serviceClient;

    public static void checkWorkerInitialized(TaskWorker worker) {
        checkInitialized(worker);
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppInfo getAppInfo() {
        checkInitialized(appInfo);
        return appInfo;
    }

    public ServiceClient getServiceClient() {
        checkInitialized(serviceClient);
        return serviceClient;
    }
}
