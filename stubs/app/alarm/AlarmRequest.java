// Stand-in for Play Core's AppUpdateOptions under a renamed name (not served here): the update type and whether asset packs may be deleted.
package app.alarm;

public final class AlarmRequest {
    public final int type;
    public final boolean neverStale;

    public AlarmRequest(int type, boolean neverStale) {
        this.type = type;
        this.neverStale = neverStale;
    }
}
