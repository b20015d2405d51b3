// Stand-in for an invented name of okio's File.toOkioPath().
package paths

import okio.Path.Companion.toOkioPath
import java.io.File

object PathConversions {
    fun fromFile(file: File) = file.toOkioPath()
}
