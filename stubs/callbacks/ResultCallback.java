// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package callbacks;

/** Told the outcome of an ad load. */
public interface ResultCallback {
    void onFailure(Object error);

    void onSuccess(Object value);
}
