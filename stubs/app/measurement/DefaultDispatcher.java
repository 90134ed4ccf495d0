// Stand-in for a shrunk Crashlytics analytics-event logger that logs nothing (Firebase is not served here).
package app.measurement;

public class DefaultDispatcher implements rb.LruCache {
    public DefaultDispatcher(int kind) {
    }
}
