// Stand-in for a shrunk SDK job made from a service and a configuration; it does nothing.
package j9;

public class Job {
    public Job(Service service, Config config) {
    }
}
