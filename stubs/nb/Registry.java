// Stand-in for a shrunk Firebase deferred-handler registry (Firebase is not served here); nothing is ever delivered.
package nb;

public interface Registry {
    void register(Object handler);
}
