package lyrics

import com.music.purelymusic.model.LrcLine

/**
 * Utility for parsing standard LRC (Lyric) format.
 * Supports multiple timestamps per line and detects duplicate timestamps.
 */
object LrcParser {

    /**
     * matches patterns like [00:00.00] or [00:00]
     */
    val TIMESTAMP_PATTERN = Regex("""[\[\uFF3B](\d{1,2})[:\uFF1A,\uFF0C](\d{1,2})(?:[\.:,\uFF0E\uFF0C](\d{1,3}))?[\]\uFF3D]""")

    /**
     * Blank input, and lines without a timestamp, yield no entries. Entries stay in file order and
     * are not sorted.
     */
    fun parseLrc(lrcContent: String): List<LrcLine> {
        if (lrcContent.isBlank()) return emptyList()

        // 1. Collect the timestamps of each line together with its text without timestamps
        val parsedLines = lrcContent.lines().asSequence()
            .map { rawLine -> TIMESTAMP_PATTERN.findAll(rawLine).toList() to rawLine }
            .filter { it.first.isNotEmpty() }
            .map { (matches, rawLine) ->
                val text = TIMESTAMP_PATTERN.replace(rawLine, "").trim()
                // Every timestamp on a line shares that line's text, e.g. "[00:01][00:05]Hi" gives
                // two entries with text "Hi".
                matches to text
            }
            .toList()

        // 2. Calculate total expanded entries and pre-allocate list
        val totalEntries = parsedLines.sumOf { it.first.size }
        val resultList = ArrayList<LrcLine>(totalEntries)

        // 3. Map timestamps to entries directly without intermediate allocation
        parsedLines.forEach { (matches, text) ->
            for (match in matches) {
                try {
                    val minutes = match.groupValues[1].toLong()
                    val seconds = match.groupValues[2].toLong()
                    val millisecondsStr = match.groupValues[3]

                    // The fraction is scaled by its digit count: ".5" gives 500, ".05" gives 50,
                    // ".123" gives 123.
                    val milliseconds = when (millisecondsStr.length) {
                        0 -> 0L
                        1 -> millisecondsStr.toLong() * 100
                        2 -> millisecondsStr.toLong() * 10
                        3 -> millisecondsStr.toLong()
                        else -> millisecondsStr.take(3).toLong()
                    }

                    // Seconds are not range-checked. [01:02.34] gives 60000 + 2000 + 340 = 62340,
                    // and [00:75] gives 75000.
                    val totalMs = (minutes * 60000) + (seconds * 1000) + milliseconds

                    resultList.add(LrcLine(time = totalMs, content = text))
                } catch (_: NumberFormatException) {
                }
            }
        }

        // 4. Mark entries sharing the previous entry's timestamp as continuations
        val size = resultList.size
        // Only adjacent entries are compared, so equal times on lines that are not next to each
        // other stay unmarked.
        for (i in 1 until size) {
            val current = resultList[i]
            val previous = resultList[i-1]
            if (current.time == previous.time) {
                resultList[i] = current.copy(isContinuation = true)
            }
        }

        return resultList
    }
}
