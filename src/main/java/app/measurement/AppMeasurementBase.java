/*
 * Gives subclasses typed access to components owned by the MeasurementRuntime passed to the
 * constructor, which HostedComponent stores as host. Most getters cast host, check that the
 * component is initialized and then return it. getAppInfo and getServiceClient defer to the
 * runtime's own getters instead.
 */
package app.measurement;

import core.HostedComponent;

public abstract class AppMeasurementBase extends HostedComponent
{

    @Override
    public final void checkOnWorkerThread()
    {
        // A host that is not a MeasurementRuntime throws ClassCastException here and in each
        // getter.
        TaskWorker worker = ((MeasurementRuntime)host).worker;
        MeasurementRuntime.checkWorkerInitialized(worker);
        // The order matters: the worker must be initialized before its thread can be compared.
        worker.checkOnWorkerThread();
    }

    public final EventBus getEventBus()
    {
        MeasurementRuntime runtime = (MeasurementRuntime)host;
        MeasurementRuntime.checkInitialized(runtime.eventBus);
        return runtime.eventBus;
    }

    public final AppInfo getAppInfo()
    {
        return ((MeasurementRuntime)host).getAppInfo();
    }

    public final Scheduler getScheduler()
    {
        Scheduler scheduler = ((MeasurementRuntime)host).scheduler;
        MeasurementRuntime.checkInitialized(scheduler);
        return scheduler;
    }

    public final ServiceClient getServiceClient()
    {
        return ((MeasurementRuntime)host).getServiceClient();
    }

    public final Diagnostics getDiagnostics()
    {
        Diagnostics diagnostics = ((MeasurementRuntime)host).diagnostics;
        MeasurementRuntime.checkInitialized(diagnostics);
        return diagnostics;
    }

    public final Alarms getAlarms()
    {
        Alarms alarms = ((MeasurementRuntime)host).alarms;
        MeasurementRuntime.checkInitialized(alarms);
        return alarms;
    }

    public AppMeasurementBase(MeasurementRuntime runtime)
    {
        super(runtime);
    }
}
