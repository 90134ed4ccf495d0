/*
 * Clears the ServiceClient's service reference when its connection drops, in one of two ways
 * chosen by kind.
 */
package app.measurement;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable
{

    public final ClientConnection owner;
    public final int kind;

    public ServiceDisconnectTask(ClientConnection connection, int i)
    {
        kind = i;
        owner = connection;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
        case 0: // '\0'
            ServiceClient client = owner.client;
            ComponentName componentName = new ComponentName(owner.client.getContext(), "com.google.android.gms.measurement.AppMeasurementService");
            client.checkOnWorkerThread();
            // Only a live service triggers onDisconnected, so a repeated disconnect does nothing
            // further.
            if (client.service != null)
            {
                client.service = null;
                client.getLog().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                client.checkOnWorkerThread();
                client.onDisconnected();
            }
            break;

        default:
            // Other kinds clear the reference unconditionally, with no worker-thread check, and
            // call updateConnection instead of onDisconnected.
            owner.client.service = null;
            owner.client.updateConnection();
            break;
        }
    }
}
