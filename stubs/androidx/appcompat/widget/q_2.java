// Stand-in for a shrunk timed-call callback interface.
package androidx.appcompat.widget;

public interface q_2 {
    void onSuccess(int code, long startTime);

    void onFailure(String message, int code, long startTime);
}
