// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package remote;

import android.content.Context;

import errors.CreatorLoadException;

/** Loads a creator from the ad service's remote module, which is not here. */
public final class RemoteCreatorLoader {
    private RemoteCreatorLoader() {
    }

    public static Object loadCreator(Context context, String className, Object binderToCreator) throws CreatorLoadException {
        throw new CreatorLoadException("No remote ad module: " + className);
    }
}
