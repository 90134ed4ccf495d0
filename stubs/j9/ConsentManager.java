// Stand-in for a shrunk ad-consent manager (UMP is not served here): a lock and an update flag.
package j9;

public class ConsentManager {
    public final Object lock = new Object();
    public boolean updating;
}
