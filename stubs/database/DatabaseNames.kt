// Stand-in for sqlite-framework's internal DBRefHolder, made through an R8-merged constructor (kind, flag); value the
// wrapped database.
package database

class OpenHelperCallbackConfig(val kind: Int, val flag: Boolean) {
    @JvmField var value: Any? = null
}
