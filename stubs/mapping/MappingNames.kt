// Stand-in for an R8-merged static holder: FileMapper.mapFile is androidx.core's TypefaceCompatUtil.mmap.
package mapping

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil

object FileMapper {
	fun mapFile(context: Context, uri: Uri) = TypefaceCompatUtil.mmap(context, null, uri)
}
