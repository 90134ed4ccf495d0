// Stand-in for a shrunk name of Glide's Resource: the real one.
package d5

typealias e0_2 = com.bumptech.glide.load.engine.Resource<*>
