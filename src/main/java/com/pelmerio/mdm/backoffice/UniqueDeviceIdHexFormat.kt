package com.pelmerio.mdm.backoffice

/**
 * Formats values as 2-digit hex strings.
 */
object UniqueDeviceIdHexFormat : (Byte) -> CharSequence {
    /**
     * Negative bytes print as two unsigned digits, e.g. -1 gives "ff", 10 gives "0a".
     */
    override fun invoke(byte: Byte) = "%02x".format(byte)
}
