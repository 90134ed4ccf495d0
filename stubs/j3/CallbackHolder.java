// Stand-in for a shrunk Glide helper handed to a delegating model loader.
package j3;

public class CallbackHolder {
    public CallbackHolder(Object owner, int kind) {
    }
}
