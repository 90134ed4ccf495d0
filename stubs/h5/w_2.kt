// Stand-in for a shrunk name of Glide's ModelLoader: the real one.
package h5

typealias w_2 = com.bumptech.glide.load.model.ModelLoader<*, *>
