// Stand-in for private pieces of Markwon's insides that setMarkdown inlines (Markwon 4.6.2 with
// commonmark 0.13): parser is the Markwon instance's Parser (its blockParserFactories, inlineParserFactory,
// delimiterProcessors and postProcessors), visitorSetup its visitor factory, spans the SpannableBuilder's spans,
// SpannableStringBuilderReversed the reversed SpannableStringBuilder it renders into (a private class), MapHolder the visitor
// builder's node map or RenderPropsImpl. Private members are read as the library holds them.
package markdown

import android.text.SpannableStringBuilder
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.SpannableBuilder
import org.commonmark.parser.Parser

/** A private field of a library object, by name. */
fun Any.privateField(name: String, owner: Class<*> = javaClass): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** A library object through its package-private constructor. */
fun newLibraryObject(className: String, vararg args: Any?): Any =
    Class.forName(className).declaredConstructors.first { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args)

val Markwon.parser get() = privateField("parser") as Parser
val Parser.blockParserFactories get() = privateField("blockParserFactories")
val Parser.inlineParserFactory get() = privateField("inlineParserFactory")
val Parser.delimiterProcessors get() = privateField("delimiterProcessors")
val Parser.postProcessors get() = privateField("postProcessors")

class VisitorSetup(val nodeVisitors: MapHolder, val configuration: MarkwonConfiguration)

val Markwon.visitorSetup: VisitorSetup
    get() = privateField("visitorFactory")!!.let {
        VisitorSetup(MapHolder(it.privateField("val\$builder")!!.privateField("nodes") as Map<*, *>), configuration())
    }

class MapHolder(val map: Map<*, *>, val props: Any? = null) {
    constructor(size: Int) : this(HashMap<Any, Any>(size), newLibraryObject("io.noties.markwon.RenderPropsImpl"))
}

val SpannableBuilder.spans get() = privateField("spans", SpannableBuilder::class.java)

fun SpannableStringBuilderReversed(text: CharSequence) =
    newLibraryObject("io.noties.markwon.SpannableBuilder\$SpannableStringBuilderReversed", text) as SpannableStringBuilder
