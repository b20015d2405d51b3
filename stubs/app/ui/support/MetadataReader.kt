// Stand-in for an R8-merged static holder: execSql is androidx.sqlite's SQLiteConnection.execSQL; read is emoji2's
// MetadataListReader.read, which MetadataRepo.create runs itself, so it hands the font buffer on.
package app.ui.support

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object MetadataReader {
    fun execSql(sql: String, connection: SQLiteConnection) = connection.execSQL(sql)

    fun read(font: java.nio.ByteBuffer) = font
}
