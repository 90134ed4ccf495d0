// Stand-in for a renamed Firebase measurement service interface (type only).
package app.measurement;

public interface MeasurementServiceApi {
}
