// Stand-in for a shrunk Glide asset loader; it is Glide's AssetUriLoader over input streams.
package h5;

import android.content.res.AssetManager;
import com.bumptech.glide.load.model.AssetUriLoader;
import java.io.InputStream;

public class AssetLoader extends AssetUriLoader<InputStream> {
    public AssetLoader(AssetManager assetManager, FetcherFactory factory) {
        super(assetManager, factory);
    }
}
