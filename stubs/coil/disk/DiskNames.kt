// Stand-in for Coil 2's internal RealDiskCache (h_2), built through the public DiskCache.Builder.
package coil.disk

import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

fun h_2(maxSize: Long, dispatcher: CoroutineDispatcher, fileSystem: FileSystem, directory: Path): DiskCache =
    DiskCache.Builder().directory(directory).maxSizeBytes(maxSize).cleanupDispatcher(dispatcher).fileSystem(fileSystem).build()
