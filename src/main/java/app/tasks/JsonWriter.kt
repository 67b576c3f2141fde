/*
 * Writes text into whatever object `target` holds, and the type of that object decides which
 * methods work. A StringBuilder target collects a comma-separated list of indices through `visit`,
 * with `active` marking that the first element is still unwritten. A JsonTextBuffer target takes
 * numbers, characters and raw or JSON-quoted strings, each appended at the buffer's `size`. A
 * Handler target receives resources in `recycleOrPost`, where `active` instead guards against
 * recycling reentrantly. Calling a method whose cast does not match the current target throws
 * ClassCastException.
 */
package app.tasks

import android.net.Uri
import android.os.Handler
import app.event.EventSource
import app.event.IndexVisitor
import app.json.JsonTextBuffer
import com.google.android.gms.internal.measurement.m4_2
import json.JsonEscapes

open class JsonWriter : IndexVisitor {
    /**
     * Holds a StringBuilder, JsonTextBuffer, Handler or Uri, depending on the constructor and on
     * which methods the caller uses.
     */
    var target: Any? = null
    /**
     * In `visit`, true means no index has been written yet. In `recycleOrPost`, true means a
     * recycle is already in progress on this object.
     */
    var active: Boolean = false

    /**
     * Stores the Uri as the target. The third argument is never read.
     */
    constructor(uri: Uri, active: Boolean, unused: Boolean) {
        this.target = uri
        this.active = active

    }
    constructor(target: Any?) {
        this.target = target
        this.active = true
    }


    /**
     * Puts a separator before every index except the first one after construction. For example,
     * visiting 3, 5 and 7 gives "3, 5, 7".
     */
    override fun visit(source: EventSource, i: Int) {
        if (this.active) {
            this.active = false
        } else {
            (this.target as StringBuilder).append(", ")
        }
        (this.target as StringBuilder).append(i)
    }

    /**
     * Clearing `active` makes the next `visit` write ", " before its index.
     */
    fun reset() {
        this.active = false
    }

    fun writeByte(v: Byte) {
        (this.target as JsonTextBuffer).append(v.toLong().toString())
    }

    fun writeChar(v: Char) {
        val out = this.target as JsonTextBuffer
        // Reserves one slot at `size` before the raw write below, which also advances `size`.
        out.ensureCapacity(out.size, 1)
        (out.chars as CharArray)[out.size++] = v
    }

    fun writeInt(v: Int) {
        (this.target as JsonTextBuffer).append(v.toLong().toString())
    }

    fun writeLong(v: Long) {
        (this.target as JsonTextBuffer).append(java.lang.String.valueOf(v))
    }

    fun writeString(v: String) {
        (this.target as JsonTextBuffer).append(v)
    }

    fun writeShort(v: Short) {
        (this.target as JsonTextBuffer).append(v.toLong().toString())
    }


    /**
     * The fast path copies the whole string after an opening quote and then scans the copy. If no
     * character needs escaping, the closing quote goes in place. For "ab" at size 10, the quote
     * lands at 10, the letters at 11–12, the closing quote at 13, and size becomes 14.
     */
    fun writeQuotedString(string: String) {
        val out = this.target as JsonTextBuffer
        val min = 0
        var length2 = string.length
        // Adds 2 to the reservation for the opening and closing quotes.
        out.ensureCapacity(out.size, length2 + 2)
        val buffer = out.chars as CharArray
        val length = out.size
        val length1 = length + 1
        buffer[length] = '"'
        string.toCharArray(buffer, length1, min, length2)
        length2 = length2 + length1
        var pos = length1
        while (pos < length2) {
            val charAt = buffer[pos]
            // A character is escaped only if its code is below the table length and its marker is
            // nonzero. Characters past the table are always copied unchanged.
            if (charAt.toInt() < JsonEscapes.escapeMarkers.size && JsonEscapes.escapeMarkers[charAt.toInt()].toInt() != 0) {
                // slow path: rewrite from the first character that needs escaping
                var outPos = pos
                // `pos - length1` is the string index of the first escapable character. The
                // characters before it are already correct, so rewriting resumes there and
                // overwrites from `pos` onward.
                for (index in pos - length1 until string.length) {
                    // Reserving two slots per character covers both plain copies and the
                    // backslash-plus-character form.
                    out.ensureCapacity(outPos, 2)
                    val charAt2 = string[index]
                    if (charAt2.toInt() < JsonEscapes.escapeMarkers.size && JsonEscapes.escapeMarkers[charAt2.toInt()] != 0.toByte()) {
                        val entry = JsonEscapes.escapeMarkers[charAt2.toInt()]
                        // Marker 1 selects a full replacement from `escapeStrings`. Any other
                        // nonzero marker is the character written after a backslash.
                        if (entry == 1.toByte()) {
                            val str = JsonEscapes.escapeStrings[charAt2.toInt()]
                            out.ensureCapacity(outPos, str!!.length)
                            val chars = out.chars as CharArray
                            str.toCharArray(chars, outPos, 0, str.length)
                            outPos += str.length
                            out.size = outPos
                        } else {
                            val chars = out.chars as CharArray
                            chars[outPos] = '\\'
                            chars[outPos + 1] = entry.toChar()
                            outPos += 2
                            out.size = outPos
                        }
                    } else {
                        (out.chars as CharArray)[outPos++] = charAt2
                    }
                }
                // Plain copies do not update `size`, so the final `size` is set only after the
                // closing quote.
                out.ensureCapacity(outPos, 1)
                (out.chars as CharArray)[outPos] = '\"'
                out.size = outPos + 1
                return
            }
            pos++
        }
        buffer[length2] = '\"'
        out.size = length2 + 1
        return
    }

    /**
     * Posts the resource to the handler as message 1 when a recycle is already running or `z`
     * forces it. Otherwise it recycles inline, holding `active` true so that nested calls are
     * posted instead of recursing.
     */
    @Synchronized
    fun recycleOrPost(resource: RecyclableResource, z: Boolean) {
        if (this.active || z) {
            ((this.target as Handler).obtainMessage(1, resource)).sendToTarget()
            return
        }
        active = true
        resource.recycle()
        this.active = false
    }

    fun onStart() {
    }

    fun onStop() {
    }

    constructor() {

    }

    /**
     * Passes this writer, the name, the boxed value and a tag to m4_2. The tag is 0 here, 1 for
     * Boolean and 3 for String.
     */
    fun newLongField(str: String?, j: Long): m4_2 {
        val g = m4_2.g
        return m4_2(this, str, java.lang.Long.valueOf(j), 0)
    }

    fun newBooleanField(str: String?, z: Boolean): m4_2 {
        val g = m4_2.g
        return m4_2(this, str, java.lang.Boolean.valueOf(z), 1)
    }

    fun newStringField(str: String?, str2: String?): m4_2 {
        val g = m4_2.g
        return m4_2(this, str, str2, 3)
    }



}
