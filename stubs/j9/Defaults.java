// Stand-in for a shrunk SDK holder of the default configuration.
package j9;

public class Defaults {
    public static Config config = new Config();
}
