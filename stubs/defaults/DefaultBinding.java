// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package defaults;

public enum DefaultBinding {
    INSTANCE
}
