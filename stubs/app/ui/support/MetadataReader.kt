// Stand-in for an R8-merged static holder: read is emoji2's MetadataListReader.read, which MetadataRepo.create runs
// itself, so it hands the font buffer on.
package app.ui.support

object MetadataReader {
    fun read(font: java.nio.ByteBuffer) = font
}
