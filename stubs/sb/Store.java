// Stand-in for a shrunk Crashlytics breadcrumb source type (Firebase is not served here).
package sb;

public interface Store {
}
