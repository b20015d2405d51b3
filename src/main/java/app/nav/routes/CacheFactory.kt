/*
 * Supplies an image-cache object chosen by kind. Kind 0 builds a Coil MemoryCache, and any other
 * kind picks a size and a coil_cache directory and passes them to coil.disk.h_2. The context for
 * both is the activity.
 */
package app.nav.routes

import android.content.Context
import android.os.StatFs
import com.music.purelymusic.MainActivity
import coil.memory.MemoryCache
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class CacheFactory(
    @JvmField val activity: MainActivity,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any {
        val context: Context = activity
        return when (kind) {
            0 -> {
                val builder = MemoryCache.Builder(context)
                // The memory cache may use at most a quarter of the share of app memory that
                // Coil's maxSizePercent refers to.
                builder.maxSizePercent(0.25)
                builder.build()
            }
            else -> {
                val fileSystem = FileSystem.SYSTEM
                val dispatcher = Dispatchers.IO
                // The directory is coil_cache under the app's cache dir, converted to an okio Path
                // for the call below.
                val directory = context.cacheDir.resolve("coil_cache").toOkioPath()
                var maxSize: Long
                // The size fraction is zero, so the fixed 50 MiB size is used.
                if (0.0 > 0.0) {
                    maxSize = 10485760L
                    try {
                        val directoryFile = directory.toFile()
                        directoryFile.mkdir()
                        val stats = StatFs(directoryFile.absolutePath)
                        maxSize =
                            (0.0 * stats.blockCountLong * stats.blockSizeLong)
                                .toLong()
                                .coerceIn(10485760L, 262144000L)
                    } catch (e: Exception) {
                    }
                } else {
                    maxSize = 52428800L
                }
                // Arguments go in the order size, IO dispatcher, system file system, directory.
                // Given the branch above, maxSize here is 52428800.
                coil.disk.h_2(maxSize, dispatcher, fileSystem, directory)
            }
        }
    }
}
