// Stand-in for a shrunk ad-SDK response type.
package m8;

public class Response {
}
