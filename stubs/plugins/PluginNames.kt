// Stand-in for an invented name of Markwon's plugin type: RenderPlugin is MarkwonPlugin.
package plugins

typealias RenderPlugin = io.noties.markwon.MarkwonPlugin
