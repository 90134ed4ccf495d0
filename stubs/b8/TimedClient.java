// Stand-in for a shrunk analytics client that times its calls; the stats record nothing.
package b8;

public class TimedClient {
    public Stats stats;

    public static class Stats {
        public void recordSuccess(int code, long elapsedMs) {
        }

        public void recordFailure(int code, long elapsedMs, Object error, Object details, String message) {
        }
    }
}
