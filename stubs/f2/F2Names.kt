// Stand-in for an R8 static holder of androidx.core: e_2.a.t is TypefaceCompat.createFromFontInfo.
package f2

import android.content.Context
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

object e_2 {
	object a {
		fun t(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int) =
			TypefaceCompat.createFromFontInfo(context, null, fonts, style)
	}
}
