// Stand-in for Crashlytics' analytics-connector handler (Firebase is not served here); it routes nothing.
package app.bridge;

public class ResultRouter {
    public ResultRouter(Object host) {
    }
}
