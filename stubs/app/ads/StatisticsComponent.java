// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package app.ads;

/** Told how an ad load ended. */
public abstract class StatisticsComponent {
    public abstract void onResult(ErrorDetails error);

    public abstract void onComplete();
}
