// Stand-in for a Lottie mask (not served here): its path keyframes and the value it animates.
package animation;

public class KeyframeSource {
    public KeyframeHolder keyframeHolder;
    public ValueHolder valueHolder;

    public static class KeyframeHolder {
        public Object keyframes;
    }

    public static class ValueHolder {
        public Object createAnimation() {
            return null;
        }
    }
}
