// Stand-in for an invented name of Coil 2's MemoryCache.Builder (maxSizePercent set as a property).
package imagecache

import coil.memory.MemoryCache

typealias MemoryCacheBuilder = MemoryCache.Builder

var MemoryCache.Builder.maxSizePercent: Double
    get() = throw UnsupportedOperationException("write-only")
    set(value) { maxSizePercent(value) }
