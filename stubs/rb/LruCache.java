// Stand-in for a shrunk Crashlytics analytics-event logger type (Firebase is not served here).
package rb;

public interface LruCache {
}
