// Stand-in for a shrunk Glide model loader backed by a model cache; it handles no model.
package i5;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import tc.ModelCache;

public class CachedLoader implements ModelLoader<Object, Object> {
    public CachedLoader(ModelCache cache) {
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
