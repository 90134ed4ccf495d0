// Stand-in for a renamed Firebase measurement service client; it never binds a service here.
package app.measurement;

import android.content.Context;

public class ServiceClient {
    public MeasurementServiceApi service;
    private final Context context;
    private final MeasurementLog log = new MeasurementLog();

    public ServiceClient(Context context) {
        this.context = context;
    }

    public boolean isClosed() {
        return false;
    }

    public Context getContext() {
        return context;
    }

    public MeasurementLog getLog() {
        return log;
    }

    public void checkOnWorkerThread() {
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    public void updateConnection() {
    }
}
