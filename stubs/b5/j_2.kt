// Stand-in for a shrunk name of Glide's Options: the real one.
package b5

typealias j_2 = com.bumptech.glide.load.Options
