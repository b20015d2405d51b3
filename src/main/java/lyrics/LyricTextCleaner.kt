/*
 * Turns raw title text into one clean line. cleanTitle first runs unescapeHtml, then blanks out
 * placeholder and link markers, folds all lines into one, and strips edge brackets, colons and
 * dashes. It returns null when nothing is left.
 */
package lyrics

object LyricTextCleaner {
    /**
     * Matches double-bracketed tokens such as "[[ PAB_12 ]]": P, two uppercase letters, _ or -,
     * then digits.
     */
    val PLACEHOLDER_PATTERN = Regex("""\[\[\s*P[A-Z]{2}[_-](\d+)\s*]]""")
    /**
     * Matches any [[...]] of up to 64 characters without ] or line breaks; it runs after the
     * placeholder pattern has already been removed.
     */
    val LINK_PATTERN = Regex("""\[\[[^\]\r\n]{0,64}]]""")
    private val TRIM_CHARS = charArrayOf('[', ']', '\uFF1A', ':', '-', '\u2014')

    fun cleanTitle(rawTitle: String): String? {
        val decoded = unescapeHtml(rawTitle)
        val withoutPlaceholders = decoded.replace(PLACEHOLDER_PATTERN, " ")
        val withoutLinks = withoutPlaceholders.replace(LINK_PATTERN, " ")

        // Join all lines into one, trimming each line
        val collapsed = withoutLinks
            .lines()
            .joinToString(" ") { it.trim() }
            .trim()

        // For example, "[Intro]:" trims to "Intro", while "- -" trims to "" and so yields null.
        val cleaned = collapsed.trim { it in TRIM_CHARS }.trim()
        return cleaned.ifBlank { null }
    }

    /**
     * Because &amp; is decoded after &lt;, "&amp;lt;" becomes "&lt;" rather than "<".
     */
    fun unescapeHtml(input: String): String {
        val common = input
            .replace("&quot\uFF1B", "\"")
            .replace("&apos\uFF1B", "'")
            .replace("&lt\uFF1B", "<")
            .replace("&gt\uFF1B", ">")
            .replace("&amp\uFF1B", "&")
            .replace("&#039\uFF1B", "'")
            .replace("&quot;", "\"")
            .replace("&apos;", "'")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&amp;", "&")
            .replace("&#039;", "\'")
        // Because cleanTitle unescapes before splitting lines, a literal backslash-n here becomes
        // a real line break and then a space.
        return common
            .replace('\u3010', '[')
            .replace('\u3011', ']')
            .replace('\uFF3B', '[')
            .replace('\uFF3D', ']')
            .replace("\\n", "\n")
    }
}
