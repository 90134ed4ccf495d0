// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package app.ads;

/** Details of a failed ad load. */
public class ErrorDetails {
    public Object toError() {
        return null;
    }
}
