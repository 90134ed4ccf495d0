// Stand-in for a shrunk SDK request type.
package j9;

public class Request {
}
