// Stand-in for R8's renamed text context-menu pieces: h_2 the item of a text classification's action (index; -1
// the classification's own icon and label).
package a0

class h_2(@JvmField val host: Any?, @JvmField val classification: android.view.textclassifier.TextClassification, @JvmField val index: Int)
