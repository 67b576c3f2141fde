/*
 * One class implements many callback interfaces, and the int type given at construction chooses
 * what supply returns. supply evaluates a registry and a holder object, then returns a single flag
 * entry as a Boolean, Long, Int or String. get builds a SchedulerConfig with per-priority values
 * and a clock. The cache methods keep nothing. The companion holds one shared instance per supply
 * type, plus helpers that filter and length-prefix protocol names and check the VM name.
 */
package app.core

import androidx.camera.camera2.interop.d
import androidx.fragment.app.FragmentManager

import cachekey.CacheKey
import cachewriter.CacheWriter

import clock.Clock

import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.n7
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.o9_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.p9_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.q9_2
import com.google.android.gms.internal.measurement.r7
import com.google.android.gms.internal.measurement.r9_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.s9_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.m_2

import components.Component
import components.ComponentRegistrarProcessor

import diskcache.FileCache

import factory.InstanceFactory

import fragment.FragmentCallback
import fragment.FragmentHost

import http.Protocol

import io.DataBuffer
import io.FilePath

import java.io.EOFException
import java.io.File
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections

import measurement.FlagRegistry
import measurement.FlagSupplier

import provider.Provider

import scheduling.ConfigValue
import scheduling.SchedulerConfig
import scheduling.SchedulerFlag

import transport.Priority

class ConfigFactory(@JvmField val type: Int) :
    FileCache, m_2, Provider, Clock, InstanceFactory, FragmentCallback, FlagSupplier, ComponentRegistrarProcessor {

    /**
     * The host and manager are ignored, so every instance built this way has type 10, which supply
     * handles like any unlisted type.
     */
    constructor(host: FragmentHost, manager: FragmentManager) : this(10)

    override fun supply(): Any? {
        // Types 11 to 26 each read one entry. Any other type, including 7, 8 and 10, falls to the
        // last branch. The leading expressions in each branch are evaluated but their values are
        // dropped, and only the last expression is returned.
        return when (type) {
            11 -> {
                // The cast throws ClassCastException if the holder is not of that type, which
                // stops the read below.
                m7_2.m.l.l as n7
                o7_2.a.b() as Boolean
            }

            12 -> {
                FlagRegistry.flags
                o9_2.m.l.l as p9_2
                q9_2.a.b() as Boolean
            }
            // The Long is narrowed with toInt, so a value outside the Int range wraps; for
            // example, 4_294_967_297L becomes 1.
            13 -> {
                FlagRegistry.flags
                g7_2.m.get()
                (i7_2.k0.b() as Long).toInt()
            }
            // Returned as a Long, while types 13, 15, 18, 20 and 22 are narrowed to Int.
            14 -> {
                FlagRegistry.flags
                g7_2.m.get()
                i7_2.T.b() as Long
            }
            15 -> {
                FlagRegistry.flags
                g7_2.m.get()
                (i7_2.O.b() as Long).toInt()
            }
            16 -> {
                FlagRegistry.flags
                g7_2.m.get()
                i7_2.v0.b() as Long
            }
            17 -> {
                FlagRegistry.flags
                g7_2.m.get()
                i7_2.F.b() as Long
            }
            18 -> {
                FlagRegistry.flags
                g7_2.m.get()
                (i7_2.o.b() as Long).toInt()
            }
            19 -> {
                FlagRegistry.flags
                q8_2.m.get()
                s8_2.e.b() as Long
            }
            20 -> {
                FlagRegistry.flags
                g7_2.m.get()
                (i7_2.d.b() as Long).toInt()
            }
            21 -> {
                FlagRegistry.flags
                g7_2.m.get()
                // The only branch that can return null, since the cast is to a nullable String.
                i7_2.Y.b() as String?
            }
            22 -> {
                FlagRegistry.flags
                g7_2.m.get()
                (i7_2.r0.b() as Long).toInt()
            }
            23 -> {
                FlagRegistry.flags
                g7_2.m.get()
                i7_2.C.b() as Boolean
            }
            24 -> {
                FlagRegistry.flags
                r9_2.m.l.l as s9_2
                t9_2.a.b() as Boolean
            }
            25 -> {
                FlagRegistry.flags
                t8_2.m.get()
                v8_2.f.b() as Boolean
            }
            26 -> {
                FlagRegistry.flags
                p7_2.m.l.l as q7_2
                r7.b.b() as Boolean
            }
            else -> {
                h8_2.m.l.l as i8_2
                j8_2.a.b() as Boolean
            }
        }
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<*> {
        // A named component is rebuilt with all its fields except the sixth, which is replaced by
        // d(15, name, component). An unnamed one passes through as it is, so the list keeps its
        // length and order.
        return registrar.components.map { component ->
            val name = component.name
            if (name != null) {
                val wrapped = d(15, name, component)
                Component(
                    name,
                    component.providedInterfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    wrapped,
                    component.publishedEvents
                )
            } else {
                component
            }
        }
    }

    /**
     * Writes are discarded and getFile always returns null, so every cache lookup misses.
     */
    override fun put(key: CacheKey, writer: CacheWriter) = Unit

    override fun getFile(key: CacheKey): File? = null

    /**
     * Wall-clock time, so it can jump when the device clock is changed.
     */
    override fun getTime(): Long = System.currentTimeMillis()

    override fun get(): Any {
        // A fresh instance is passed as the config's clock, and its getTime returns
        // System.currentTimeMillis.
        val clock = ConfigFactory(7)
        val priorityStates = HashMap<Priority, ConfigValue>()
        // The flag set is empty but not null, so none of the null checks that follow throw.
        val flags: Set<SchedulerFlag>? = Collections.emptySet()
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        // 86_400_000 is 24 × 60 × 60 × 1000, and it is the second value for all three priorities.
        priorityStates[Priority.DEFAULT] = ConfigValue(30_000L, 86_400_000L, flags)
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        // HIGHEST shares DEFAULT's empty flags and second value, with a first value 30 times
        // smaller.
        priorityStates[Priority.HIGHEST] = ConfigValue(1_000L, 86_400_000L, flags)
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        val deviceIdleFlags: Set<SchedulerFlag>? =
            Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)))
        if (deviceIdleFlags == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW uses 86_400_000 for both values, and it is the only priority whose flags
        // contain DEVICE_IDLE.
        priorityStates[Priority.VERY_LOW] = ConfigValue(86_400_000L, 86_400_000L, deviceIdleFlags)
        // Only three keys are filled in, so this throws if Priority declares more than three
        // constants; it passes only when every constant is a key.
        if (priorityStates.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulerConfig(clock, priorityStates)
    }

    /**
     * Each call returns a new, empty ArrayDeque.
     */
    override fun p(): Any = ArrayDeque<Any>()

    companion object {
        // These instances are created once, when the companion initializes, and are shared. Type 8
        // falls to supply's last branch.
        @JvmField val configOf8 = ConfigFactory(8)
        @JvmField val configOf11 = ConfigFactory(11)
        @JvmField val configOf12 = ConfigFactory(12)
        @JvmField val configOf13 = ConfigFactory(13)
        @JvmField val configOf14 = ConfigFactory(14)
        @JvmField val configOf15 = ConfigFactory(15)
        @JvmField val configOf16 = ConfigFactory(16)
        @JvmField val configOf17 = ConfigFactory(17)
        @JvmField val configOf18 = ConfigFactory(18)
        @JvmField val configOf19 = ConfigFactory(19)
        @JvmField val configOf20 = ConfigFactory(20)
        @JvmField val configOf21 = ConfigFactory(21)
        @JvmField val configOf22 = ConfigFactory(22)
        @JvmField val configOf23 = ConfigFactory(23)
        @JvmField val configOf24 = ConfigFactory(24)
        @JvmField val configOf25 = ConfigFactory(25)
        @JvmField val configOf26 = ConfigFactory(26)
        @JvmField val configOf27 = ConfigFactory(27)

        // True for every path whose name does not end in ".class"
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            // The match ignores case, so a name ending in .CLASS also returns false.
            return !path.name.endsWith(".class", true)
        }

        @JvmStatic
        fun toProtocolStrings(protocols: List<*>): ArrayList<String> {
            // HTTP_1_0 is dropped and the rest keep their order as toString values; for example,
            // [HTTP_1_0, HTTP_1_1] yields one string. A non-Protocol element makes the cast throw.
            return ArrayList<String>(protocols.filter { (it as Protocol) != Protocol.HTTP_1_0 }.map { it.toString() })
        }

        // Each protocol is written as a length byte followed by its name
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<*>): ByteArray {
            val protocolString = toProtocolStrings(protocols)

            val result = DataBuffer()

            for (protocol in protocolString) {
                // The prefix is the string's char count, which matches its UTF-8 byte count only
                // for ASCII names; for example, a 2-char ASCII name is written as the byte 2
                // followed by two bytes.
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }

            // Reading size bytes drains everything written, so the array holds the whole encoding.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
    }
}
