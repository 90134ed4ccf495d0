// Stand-in for a shrunk Glide asset fetcher factory; joined to Glide's AssetUriLoader.AssetFetcherFactory.
package h5;

import com.bumptech.glide.load.model.AssetUriLoader;
import java.io.InputStream;

public interface FetcherFactory extends AssetUriLoader.AssetFetcherFactory<InputStream> {
}
