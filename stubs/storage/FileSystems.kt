// Stand-in for an invented name of okio's FileSystem.SYSTEM.
package storage

import okio.FileSystem

object FileSystems {
    @JvmField
    val SYSTEM: FileSystem = FileSystem.SYSTEM
}
