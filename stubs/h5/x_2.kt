// Stand-in for a shrunk Glide model-loader factory interface (Glide's own ModelLoaderFactory also declares teardown()).
package h5

interface x_2 {
    fun m(response: b0_2): w_2
}
