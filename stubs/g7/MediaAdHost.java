// Stand-in for a shrunk ad-media host (Audience Network is not served here); it has no listener.
package g7;

public class MediaAdHost {
    public MediaListener mediaListener;

    public interface MediaListener {
        void onMediaComplete();
    }
}
