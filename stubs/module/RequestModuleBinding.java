// Stand-in for a Google Mobile Ads ad-loader binding (renamed); no ad loads here.
package module;

public class RequestModuleBinding {
    public RequestModuleBinding(RequestModule module, int kind) {
    }
}
