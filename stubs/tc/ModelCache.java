// Stand-in for a shrunk Glide model cache.
package tc;

public class ModelCache {
    public ModelCache(Object source) {
    }
}
