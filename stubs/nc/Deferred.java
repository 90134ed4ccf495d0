// Stand-in for a shrunk Firebase deferred-component type (Firebase is not served here).
package nc;

public interface Deferred {
}
