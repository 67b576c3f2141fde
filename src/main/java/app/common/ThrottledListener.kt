/*
 * Wraps one source object whose type depends on the constructor used, and kind records which
 * constructor ran. timestamp is per-instance state with three uses. Menu selections are throttled
 * against it, onFailure copies it into the source's lastTimestamp, and readHeaders passes it to
 * each line read from a kd.a0_2 source and reduces it by that line's length.
 */
package app.common

import android.os.SystemClock
import android.view.MenuItem
import app.tasks.TextItemBinding
import app.device.SystemServiceFactory
import java.io.EOFException
import java.util.concurrent.atomic.AtomicLong

class ThrottledListener : com.google.android.material.navigation.j_2, v2.e {
    private val kind: Int
    private val source: Any
    private var timestamp: Long = 0L

    // Ignores a selection made within 500 ms of the previous accepted one.
    override fun a(item: MenuItem): Boolean {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect throttling. With the
        // initial timestamp of 0, the first selection passes once the device has been up for 500
        // ms.
        if (SystemClock.elapsedRealtime() - this.timestamp < 500) {
            return false
        }
        this.timestamp = SystemClock.elapsedRealtime()
        (this.source as ActivityLoginBinding).invoke(item)
        return true
    }

    override fun onFailure(e1: Exception) {
        when (this.kind) {
            // Kind 2 casts the source to TextItemBinding, and any other kind casts it to
            // SystemServiceFactory.
            2 -> (((this.source as TextItemBinding).lastTimestamp) as AtomicLong).set(this.timestamp)
            else -> (((this.source as SystemServiceFactory).lastTimestamp) as AtomicLong).set(this.timestamp)
        }
    }

    constructor(source: Any, timestamp: Long, kind: Int) {
        this.kind = kind
        this.source = source
        this.timestamp = timestamp
    }

    constructor(n: kd.a0_2) {
        this.kind = 1
        this.source = n
        this.timestamp = 262144L
    }

    constructor(n: b2.a_2) {
        this.kind = 4
        s1.t_2.g(n)
        this.source = n
    }

    constructor(n: ActivityLoginBinding) {
        this.kind = 0
        this.source = n
    }

    @Throws(EOFException::class)
    fun readHeaders(): xc.q_2 {
        val headers = k.c_2(4)
        while (true) {
            val line = (this.source as kd.a0_2).w(this.timestamp)
            this.timestamp -= line.length.toLong()
            // An empty line ends the header block and returns the headers collected so far.
            if (line.length == 0) {
                return headers.e()
            }
            // The search starts at index 1, so a leading colon is not taken as the separator. "a:
            // b" gives name "a" and value " b", and ":a:b" gives name ":a" and value "b". ":x" has
            // no colon after index 0, so the next branch stores it with an empty name and value
            // "x".
            var colon = line.indexOf(':', 1)
            if (colon != -1) {
                val name = line.substring(0, colon)
                colon++
                val value = line.substring(colon)
                headers.b(name, value)
            } else if (line[0] == ':') {
                val name = ""
                val value = line.substring(1)
                headers.b(name, value)
            } else {
                val name = ""
                headers.b(name, line)
            }
        }
    }
}
