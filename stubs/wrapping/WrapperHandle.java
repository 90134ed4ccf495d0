// Stand-in for a Google Mobile Ads client type (renamed); no ad loads here.
package wrapping;

public interface WrapperHandle {
}
