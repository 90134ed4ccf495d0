// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package app.ads;

public interface CorrelationListener {
}
