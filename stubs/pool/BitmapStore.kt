// Stand-in for Glide's BitmapPool under a renamed name (not served under this name).
package pool

interface BitmapStore
