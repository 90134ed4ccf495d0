// Stand-in for a shrunk SDK service type.
package j9;

public class Service {
}
