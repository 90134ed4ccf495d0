/*
 * Runs on the worker thread to hand a newly bound MeasurementServiceApi to the ServiceClient held
 * by a ClientConnection. Both kinds do the same work under the connection's lock and differ only
 * in log level and message.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectTask implements Runnable
{

    public final ClientConnection owner;
    public final MeasurementServiceApi service;
    public final int kind;

    public ServiceConnectTask(ClientConnection connection, MeasurementServiceApi serviceApi, int i)
    {
        this.kind = i;
        service = serviceApi;
        this.owner = connection;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
        case 0: // '\0'
            // Holding owner's monitor keeps the change to the connecting flag together with the
            // hand-off; connecting is cleared even when the client is closed.
            synchronized (owner)
            {
                owner.connecting = false;
                if (!owner.client.isClosed())
                {
                    owner.client.getLog().verbose.log("Connected to service");
                    ServiceClient client = owner.client;
                    // The worker-thread check requires this task to run on the worker.
                    // checkNotNull runs before the assignment, so a null service never replaces
                    // the field, and the service is set before onConnected runs.
                    client.checkOnWorkerThread();
                    Preconditions.checkNotNull(service);
                    client.service = service;
                    client.onConnected();
                    client.updateConnection();
                }
                return;
            }

        default:
            synchronized (owner)
            {
                owner.connecting = false;
                if (!owner.client.isClosed())
                {
                    owner.client.getLog().debug.log("Connected to remote service");
                    ServiceClient client = owner.client;
                    client.checkOnWorkerThread();
                    Preconditions.checkNotNull(service);
                    client.service = service;
                    client.onConnected();
                    client.updateConnection();
                }
                return;
            }
        }
    }
}
