// Stand-in for a renamed Firebase measurement log: levels that write nothing.
package app.measurement;

public class MeasurementLog {
    public final Level verbose = new Level();
    public final Level debug = new Level();

    public static class Level {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }
    }
}
