// Stand-in for a shrunk Glide type handed to model-loader factories (Glide's MultiModelLoaderFactory).
package h5;

public class LoaderFactories {
}
