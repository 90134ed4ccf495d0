// Stand-in for a shrunk SDK configuration type.
package j9;

public class Config {
}
