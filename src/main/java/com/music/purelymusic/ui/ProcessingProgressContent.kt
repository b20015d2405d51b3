/*
 * Acts as a two-argument composable lambda that takes a Composer and an Int of changed flags, and
 * shows batch progress as a processed count, a total count and an optional current file name.
 * Which constructor was used fixes layoutMode. The four-argument constructor builds the column
 * inline, and the five-argument one hands everything to ScreenComponents.ProcessingProgress. The
 * counts, file name and language code never change after construction, and both modes read them.
 */
package com.music.purelymusic.ui

import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize

// Mode 0 draws the progress column; mode 1 restarts the progress composable.
class ProcessingProgressContent : (Any?, Any?) -> Any? {
    /**
     * Only the constructors set this field: 0 for the four-argument form and 1 for the
     * five-argument form. Any value other than 0 takes the delegating branch.
     */
    val layoutMode: Int
    val processedCount: Int
    val totalCount: Int
    val currentFileName: String?
    val languageCode: String?

    constructor(
        processedCount: Int, totalCount: Int,
        currentFileName: String?, languageCode: String?
    ) {
        this.layoutMode = 0
        this.processedCount = processedCount
        this.totalCount = totalCount
        this.currentFileName = currentFileName
        this.languageCode = languageCode
    }

    /**
     * Selects the delegating mode. All other fields are assigned exactly as in the first
     * constructor.
     */
    constructor(
        processedCount: Int, totalCount: Int, changed: Int,
        currentFileName: String?, languageCode: String?
    ) {
        this.layoutMode = 1
        this.processedCount = processedCount
        this.totalCount = totalCount
        this.currentFileName = currentFileName
        this.languageCode = languageCode
    }

    override fun invoke(o: Any?, o1: Any?): Any {
        val unit = Unit
        when (layoutMode) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                val i = o1 as Int
                // The low two bits of the flags report whether the caller saw a change. A value of
                // 2 passes false, which lets the composer skip the body. Any other value forces
                // the body to run.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    val modifier3 = androidx.compose.ui.Alignment.CenterHorizontally
                    val horizontal = androidx.compose.foundation.layout.Arrangement.Start
                    val padding12 = app.ui.support.selectByWindowSize(12, 16, 20, composer)
                    val arrangement = u.i_2.g(padding12)
                    val fillMaxWidth = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                    val columnPolicy = u.r_2.a(arrangement, modifier3, composer, 48)
                    val compositeHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fillMaxWidth)
                    val nodeFactory = androidx.compose.ui.node.k.b
                    // When the composer is inserting, the column node is created; otherwise the
                    // existing one is reused. Either way, endNode() must close it later.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b_2.y(composer, columnPolicy, androidx.compose.ui.node.k.e)
                    androidx.compose.runtime.b_2.y(composer, localMap, androidx.compose.ui.node.k.d)
                    val setCompositeHash = androidx.compose.ui.node.k.f
                    // The composite key hash is pushed again only when the composer is inserting
                    // or when the remembered value differs from it, so an unchanged hash costs no
                    // update.
                    if (composer.inserting || composer.rememberedValue() != compositeHash) {
                        android.support.v4.media.session.a_2.v(compositeHash, composer, compositeHash, setCompositeHash)
                    }
                    androidx.compose.runtime.b_2.y(composer, materialized, androidx.compose.ui.node.k.c)
                    val indicatorModifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.Modifier, 64f)
                    val strokeWidth = 6f
                    val rr = w7.a_2.e
                    val materialTheme = androidx.compose.material3.l0_2.a
                    val colors = composer.consume(materialTheme) as androidx.compose.material3.ColorScheme
                    val elevation = colors.r
                    // The progress lambda is rebuilt only when processedCount or totalCount has
                    // changed, or when the slot still holds Composer.Empty. Otherwise the
                    // remembered instance is reused across recompositions.
                    var shouldInvalidate = composer.changed(processedCount) or composer.changed(totalCount)
                    var progressValue: Any? = composer.rememberedValue()
                    if (shouldInvalidate || progressValue === androidx.compose.runtime.Composer.Empty) {
                        progressValue = ProgressFractionProvider(processedCount, totalCount)
                        composer.updateRememberedValue(progressValue)
                    }
                    androidx.compose.material3.c2_2.b(
                        progressValue as () -> Any?, indicatorModifier, rr, strokeWidth, elevation, 0, 0.0f, composer, 3504
                    )
                    // Both counts go into one label. With totalCount 10 and processedCount 3, the
                    // text reads "10 / 3".
                    val totalLabel = "$totalCount / $processedCount"
                    val labelSize = q1.u_2.k(18)
                    val labelWeight = FontWeight.Bold
                    androidx.compose.material3.l4_2.b(
                        totalLabel, null, (composer.consume(materialTheme) as androidx.compose.material3.ColorScheme).q, labelSize,
                        labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
                    )
                    // The file-name line is drawn only when a name is present. Each branch opens
                    // its own replace group with a distinct key, so the two shapes are kept apart.
                    if (currentFileName != null) {
                        composer.startReplaceGroup(-350571182)
                        // Only the exact code "zh" selects the escaped prefix. Null or any other
                        // value, "zh-CN" included, gets the English prefix.
                        val isZh = languageCode == "zh"
                        val prefix = if (isZh) "\u6b63\u5728\u5904\u7406: " else "Processing: "
                        val processingText = prefix + currentFileName
                        val fileNameSize = q1.u_2.k(14)
                        androidx.compose.material3.l4_2.b(
                            processingText, null, (composer.consume(materialTheme) as androidx.compose.material3.ColorScheme).s,
                            fileNameSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642
                        )
                    } else {
                        composer.startReplaceGroup(-385979692)
                    }
                    // Closes the branch group opened by startReplaceGroup, and then the column node with endNode().
                    // Both calls are needed on either branch.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Mode 1 draws nothing itself. It hands the stored values and the Composer to
                // ScreenComponents.ProcessingProgress.
                val o1Int = androidx.compose.runtime.b_2.B(1)
                ScreenComponents.ProcessingProgress(
                    processedCount, totalCount, currentFileName,
                    languageCode, o as androidx.compose.runtime.Composer, o1Int
                )
                return unit
            }
        }
    }
}
