// Stand-in for Glide's ByteBuffer file loader converter under a renamed name (not served under this name).
package loaders

class DataConverter(val handler: Any, val kind: Int)
