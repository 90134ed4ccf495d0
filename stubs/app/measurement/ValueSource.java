// Stand-in for a renamed Firebase measurement value source: one boxed value.
package app.measurement;

public interface ValueSource {
    Object get();
}
