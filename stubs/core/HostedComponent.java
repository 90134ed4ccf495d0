// Stand-in for a shrunk Firebase measurement component base: holds its host runtime.
package core;

public abstract class HostedComponent {
    protected final Object host;

    public HostedComponent(Object host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }
}
