// Stand-in for activity-compose 1.12's BackHandlerInfo (internal), which R8 named FavoriteIcons; its static
// traceLabel is androidx.tracing's section-label truncation (127 characters).
package icons

class FavoriteIcons {
    companion object {
        fun traceLabel(label: String) = label.take(127)
    }
}
