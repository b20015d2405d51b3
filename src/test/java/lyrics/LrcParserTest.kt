/*
 * Checks LrcParser.parseLrc on timestamped lines. It covers several stamps on one line, full-width
 * brackets and digits, a repeated stamp, and lines that are dropped. It also checks that blank
 * input gives an empty list.
 */
package lyrics

import com.music.purelymusic.model.LrcLine
import org.junit.Assert.assertEquals
import org.junit.Test

class LrcParserTest {

    @Test
    fun parsesStampsBracketsRepeatsAndSkipsMalformedLines() {
        val lrc = """
            [ti:Song]
            [00:01.5][00:10.25]Hello
            ［00：02．123］Full width
            [00:03.00]Line
            [00:03.00]Translation
            no stamp here
            [0x:1a]broken
            [01:02]End
        """.trimIndent()

        // Output keeps file order rather than time order, so 10250 precedes 2123. [00:01.5] is
        // 1500 ms, .25 is 250 ms, [01:02] is 62 000 ms, and a second line at 3000 is marked as a
        // continuation. The tag line, the unstamped line and the malformed stamp are left out.
        assertEquals(
            listOf(
                LrcLine(1500, "Hello"),
                LrcLine(10250, "Hello"),
                LrcLine(2123, "Full width"),
                LrcLine(3000, "Line"),
                LrcLine(3000, "Translation", isContinuation = true),
                LrcLine(62000, "End")
            ),
            LrcParser.parseLrc(lrc)
        )
        assertEquals(emptyList<LrcLine>(), LrcParser.parseLrc("  \n "))
    }
}
