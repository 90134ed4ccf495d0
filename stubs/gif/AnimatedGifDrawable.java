// Stand-in for Glide's GifDrawable and its state under renamed names (not served under these names): the decoder behind the frames.
package gif;

public class AnimatedGifDrawable {
    public State state;

    public static class State {
        public FrameLoader frameLoader;
    }

    public static class FrameLoader {
        public Object decoder;
    }
}
