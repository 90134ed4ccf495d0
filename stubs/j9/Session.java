// Stand-in for a shrunk SDK session type.
package j9;

public class Session {
}
