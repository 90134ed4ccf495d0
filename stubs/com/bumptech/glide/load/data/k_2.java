// Stand-in for a shrunk Glide asset-path fetcher; it is Glide's StreamAssetPathFetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 extends StreamAssetPathFetcher {
    public k_2(AssetManager assetManager, String path, int kind) {
        super(assetManager, path);
    }
}
