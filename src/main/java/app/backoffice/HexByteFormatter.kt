/*
 * Formats one byte as two lowercase hex digits; for example, -1 gives ff.
 */
package app.backoffice

object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence {
        return String.format("%02x", b)
    }
}
