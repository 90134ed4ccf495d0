// Stand-in for Glide's engine resource types under renamed names (not served under these names).
package engine

interface CacheWriter

interface ResourceHolder {
    fun get(): Any
}

class PooledResource
