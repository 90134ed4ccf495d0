// Stand-in for a shrunk Glide model loader; it handles no model.
package h5;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import j3.CallbackHolder;

public class DelegatingLoader implements ModelLoader<Object, Object> {
    public DelegatingLoader(CallbackHolder holder, int kind) {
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
