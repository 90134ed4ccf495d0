// Stand-in for a shrunk androidx.webkit interface that lists supported WebView features.
package l2;

public interface FeatureProvider {
    String[] getSupportedFeatures();
}
