// Stand-in for a shrunk SDK provider interface.
package j9;

public interface Provider {
    Object zza_2();
}
