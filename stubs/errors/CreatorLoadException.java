// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package errors;

/** The ad service's creator could not be loaded. */
public class CreatorLoadException extends Exception {
    public CreatorLoadException(String message) {
        super(message);
    }
}
