// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package wrapping;

/** Wraps a value to be handed to the ad service. */
public final class ValueWrapper {
    public ValueWrapper(Object value) {
    }
}
