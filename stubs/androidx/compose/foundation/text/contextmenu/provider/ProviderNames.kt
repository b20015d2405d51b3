// Stand-in for foundation's internal text context-menu provider (b_2); no member is called.
package androidx.compose.foundation.text.contextmenu.provider

class b_2
