// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package app.ads;

/** Makes an ad component locally, through a remote client API, or from a remote implementation. */
public abstract class AdComponentFactory {
    public abstract Object createLocal();

    public abstract Object createRemote(RemoteClientApi clientApi);

    public abstract Object loadRemoteImpl();
}
