// Stand-in for the shrunk Play in-app review ReviewInfo base (type only).
package wa;

public abstract class a_2 {
}
