// Stand-in for Glide's FactoryPools Factory and Resetter under renamed names (not served under these names).
package pools

interface ObjectFactory {
    fun newInstance(): Any
}

interface ObjectResetter {
    fun recycle(pool: Any?)
}
