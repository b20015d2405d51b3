// Stand-in for an R8-merged static holder of cached icons (named FileMapper here): translateIcon is Translate.
package translation

import androidx.compose.ui.graphics.vector.pathIcon

object FileMapper {
    private val translate by lazy {
        pathIcon(
            "Filled.Translate",
            "M12.87,15.07l-2.54,-2.51 0.03,-0.03c1.74,-1.94 2.98,-4.17 3.71,-6.53H17V4h-7V2H8v2H1v1.99h11.17C11.5,7.92 10.44,9.75 9,11.35 " +
                "8.07,10.32 7.3,9.19 6.69,8h-2c0.73,1.63 1.73,3.17 2.98,4.56l-5.09,5.02L4,19l5,-5 3.11,3.11 0.76,-2.04z" +
                "M18.5,10h-2L12,22h2l1.12,-3h4.75L21,22h2l-4.5,-12zM15.88,17l1.62,-4.33L19.12,17h-3.24z"
        )
    }
    @JvmStatic fun translateIcon() = translate
}
