package json

// Short escapes win over the \uXXXX form used for the remaining control characters.
@JvmField
val escapeTable: Array<String?> = Array(ESCAPE_TABLE_SIZE) { index ->
    when (index) {
        DOUBLE_QUOTATION -> "\\\""
        REVERSE_SOLIDUS -> "\\\\"
        TAB -> "\\t"
        BACKSPACE -> "\\b"
        LINE_FEED -> "\\n"
        CARRIAGE_RETURN -> "\\r"
        FORM_FEED -> "\\f"
        else -> if (index < CHIEF_CODE_BEGIN) {
            val hi = (index shr 12 and HEX_OFFSET).hexDigit()
            val mh = (index shr 8 and HEX_OFFSET).hexDigit()
            val ml = (index shr 4 and HEX_OFFSET).hexDigit()
            val lo = (index and HEX_OFFSET).hexDigit()
            "\\u$hi$mh$ml$lo"
        } else {
            null
        }
    }
}

@Suppress("MagicNumber")
@JvmField
val flagTable: ByteArray = ByteArray(ESCAPE_TABLE_SIZE).apply {
    for (i in 0 until CHIEF_CODE_BEGIN) {
        this[i] = HEX_ESCAPE
    }
    this[DOUBLE_QUOTATION] = DOUBLE_QUOTATION.toByte()
    this[REVERSE_SOLIDUS] = REVERSE_SOLIDUS.toByte()
    this[TAB] = 't'.code.toByte()
    this[BACKSPACE] = 'b'.code.toByte()
    this[LINE_FEED] = 'n'.code.toByte()
    this[CARRIAGE_RETURN] = 'r'.code.toByte()
    this[FORM_FEED] = 'f'.code.toByte()
}

fun StringBuilder.writeEscaped(value: String) {
    append('\"')
    var startIndex = 0
    repeat(value.length) { index ->
        if (value[index].code < escapeTable.size && escapeTable[value[index].code] != null) {
            append(value, startIndex, index)
            append(escapeTable[value[index].code])
            startIndex = index + 1
        }
    }
    // startIndex stays 0 when nothing was escaped, so the whole value is appended in one call.
    if (startIndex > 0) {
        append(value, startIndex, value.length)
    } else {
        append(value)
    }
    append('\"')
}

private const val CHIEF_CODE_BEGIN = 0x20

private const val DOUBLE_QUOTATION = '\"'.code

private const val REVERSE_SOLIDUS = '\\'.code

/**
 * The table covers codes up to the backslash, the highest code escaped here.
 */
private const val ESCAPE_TABLE_SIZE = REVERSE_SOLIDUS + 1

private const val TAB = '\t'.code

private const val BACKSPACE = '\b'.code

private const val LINE_FEED = '\n'.code

private const val CARRIAGE_RETURN = '\r'.code

private const val FORM_FEED = 0x0C

private const val HEX_OFFSET = 0xF

private const val HEX_ESCAPE: Byte = 1

fun Int.hexDigit(): Char {
    val digit = this and HEX_OFFSET
    // Maps 0..9 to digits and 10..15 to lowercase letters, e.g. 11 gives 'b'.
    return if (digit < 10) '0' + digit else 'a' + digit - 10
}
