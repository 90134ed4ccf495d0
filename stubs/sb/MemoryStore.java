// Stand-in for a shrunk Crashlytics breadcrumb source that keeps nothing (Firebase is not served here).
package sb;

public class MemoryStore implements Store {
}
