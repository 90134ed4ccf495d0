// Stand-in for a shrunk Glide model-loader factory interface (Glide's own ModelLoaderFactory also declares teardown()).
package h5;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factories);
}
