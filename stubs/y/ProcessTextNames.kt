// Stand-in for foundation's process-text menu items (c_2.a adds the apps that handle the selected text); not modelled.
package y

object c_2 {
    @JvmStatic
    fun a(builder: z.a_2, context: android.content.Context, enabled: Boolean, text: String, selection: Long) {}
}
