/*
 * One class serves many unrelated roles. Each constructor fixes kind and stores the object that
 * role works on in makeInstance, and each method casts makeInstance to the type its role expects.
 * Only get, l and toString branch on kind. Every other method relies on the caller having built
 * the matching kind; otherwise its cast fails. The roles include event logging and breadcrumb
 * forwarding, serializer registration, binder calls, window-inset handling, crash handling and an
 * EnumMap of r2.f values encoded as a string.
 */
package app.analytics

import app.common.e0_2
import android.content.Context
import android.content.SharedPreferences
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.measurement.x0_2
import com.google.android.gms.internal.measurement.x_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.io.File
import java.io.IOException
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import app.codec.eg
import app.codec.vb_2
import app.codec.zc_2
import o6.j0_2
import o6.u0_2
import org.json.JSONException
import org.json.JSONObject
import q1.m_2
import r2.e1_2
import r2.k0
import r2.n1_2
import r2.u3_2
import r2.x3
import app.installation.n_2
import app.installation.o_2
import app.installation.p_2

/** Adapter whose behaviour is chosen by [kind]; [makeInstance] holds the object it works on. */
class ServiceAdapter : v2.d, q6.b, x3, r4.b, s4.a_2, v2.h, q1.h, v2.a_2, wc.g, OnApplyWindowInsetsListener {
    /**
     * Set once by a constructor; for example, 2, 16 and 7 pick branches in get, l and toString.
     */
    val kind: Int
    /**
     * Only e reassigns it after construction.
     */
    var makeInstance: Any? = null

    constructor(instance: Any?, kind: Int) {
        this.kind = kind
        makeInstance = instance
    }

    /**
     * An empty or null app id reports the event name through logger.r and drops the event, with
     * nothing reported if runtime.w is null. Other events are wrapped in an eg task and handed to
     * runtime.b().w.
     */
    override fun a(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val runtime = makeInstance as u3_2
        if (empty) {
            val service = runtime.w
            if (service != null) {
                val logger: k0 = service.q
                e1_2.l(logger)
                logger.r.c(name, "AppId not known when logging event")
            }
            return
        }
        runtime.b().w(eg(this, appId, name, params))
    }

    /**
     * b, c, d, g and k all forward to the m_2 in makeInstance, each passing true; b and c first
     * wrap the serializer or factory in a provider.
     */
    override fun b(kClass: zb.c_2, serializer: pc.b) {
        val provider = wc.a_2(serializer)
        (makeInstance as m_2).m(kClass, provider, true)
    }

    override fun c(kClass: zb.c_2, factory: e0_2) {
        val provider = wc.b(factory)
        (makeInstance as m_2).m(kClass, provider, true)
    }

    override fun d(kClass: zb.c_2, provider: tb.l_2) {
        (makeInstance as m_2).j(kClass, provider, true)
    }

    /**
     * Replaces makeInstance with the receiver, which j later reads; a null receiver makes j do
     * nothing.
     */
    override fun e(receiver: o_2?) {
        makeInstance = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Counts down the latch in makeInstance once per call, releasing waiters when the count
     * reaches zero.
     */
    override fun f(task: v2.o_2) {
        (makeInstance as CountDownLatch).countDown()
    }

    override fun g(baseClass: zb.c_2, actualClass: zb.c_2, serializer: pc.b) {
        (makeInstance as m_2).l(baseClass, actualClass, serializer, true)
    }

    /**
     * Kind 2 wraps a fresh u0_2 from the q6.c_2 provider in a new j0_2 on every call; other kinds
     * return makeInstance itself.
     */
    override fun get(): Any? {
        when (kind) {
            2 -> {
                val value = (makeInstance as q6.c_2).get() as u0_2
                return j0_2(value)
            }
            else -> return makeInstance
        }
    }

    /**
     * Copies the list first, so later changes to the source list do not reach the result.
     */
    override fun h(task: v2.o_2): Any? {
        val list = ArrayList<Any?>()
        list.addAll(makeInstance as List<*>)
        return zc_2.e(list)
    }

    /**
     * Null settings only log and return zc_2.e(null); otherwise t4.l_2.a runs on the controller
     * before its m and q members are called.
     */
    override fun i(settings: Any?): v2.o_2 {
        if ((settings as b5.c_2?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return zc_2.e(null)
        }
        val holder = makeInstance as n0.k_2
        t4.l_2.a(holder.n as t4.l_2)
        val controller = holder.n as t4.l_2
        controller.m.l(controller.e_2.a, null)
        controller.q.d(null)
        return zc_2.e(null)
    }

    /**
     * Sends a breadcrumb of "$A$:" plus the toEventJson text, stamped with milliseconds elapsed
     * since target.d. With no receiver set it does nothing, and on a JSON failure the event is
     * logged and dropped.
     */
    override fun j(bundle: Bundle, name: String) {
        val receiver = makeInstance as o_2?
        if (receiver != null) {
            try {
                val message = "\$A\$:" + toEventJson(bundle, name)
                val target: p_2 = receiver.a
                // For example, d = 1000 and a current time of 4500 give 3500.
                val elapsed = System.currentTimeMillis() - target.d
                target.o.a.a(n_2(target, elapsed, message, 0))
                return
            } catch (e2: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
                return
            }
        }
    }

    override fun k(kClass: zb.c_2, provider: tb.l_2) {
        (makeInstance as m_2).i(kClass, provider, true)
    }

    override fun l(o1: Any?, o2: Any?) {
        when (kind) {
            // Sends the TelemetryData with transaction code 1 and flag 1, the one-way flag, so no
            // reply is read; the source is completed with null right after.
            16 -> {
                val client: s1.e = o1 as u1.c_2
                val completionSource = o2 as v2.i
                val proxy: x_2 = client.t() as u1.a_2
                val parcel: Parcel = proxy.e()
                h2.b.c(parcel, makeInstance as TelemetryData)
                try {
                    proxy.b_2.transact(1, parcel, null, 1)
                } finally {
                    // The parcel is recycled even when transact throws, in which case the source
                    // is not completed.
                    parcel.recycle()
                }
                completionSource.b(null)
            }
            else -> {
                val client: s1.e = o1 as w1.g
                val completionSource = o2 as v2.i
                // This branch never completes the source directly; it goes into a w1.e callback
                // written into the parcel.
                val callback = w1.e(completionSource, 1)
                val proxy: x_2 = client.t() as w1.d
                val request = makeInstance as ApiFeatureRequest
                val parcel: Parcel = proxy.e()
                // Parcel order is callback, request, then a null binder, before proxy.f sends it
                // with code 2.
                h2.b.d(parcel, callback)
                h2.b.c(parcel, request)
                parcel.writeStrongBinder(null)
                proxy.f(parcel, 2)
            }
        }
    }

    /**
     * For kind 17: calls o(null) on the v2.o_2 held by the nested kind-19 adapter.
     */
    fun completeTask() {
        ((makeInstance as ServiceAdapter).makeInstance as v2.o_2).o(null)
    }

    /**
     * Two-level lookup in kind 21's map: descriptor, then key; a missing descriptor or key yields
     * null.
     */
    fun serializer(descriptor: rc.g, key: vc.m_2): Any? {
        val map = (makeInstance as ConcurrentHashMap<Any?, Any?>)[descriptor] as Map<Any?, Any?>?
        val value = map?.get(key)
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Stores the insets only when the layout fits system windows, otherwise null, and requests
     * layout only when the stored value changes. The caller gets a copy with the system window
     * insets consumed.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val layout = makeInstance as CollapsingToolbarLayout
        val insets: WindowInsetsCompat? = if (ViewCompat.getFitsSystemWindows(layout)) compat else null
        if (!ObjectsCompat.equals(layout.L, insets)) {
            layout.L = insets
            layout.requestLayout()
        }
        return compat.consumeSystemWindowInsets()
    }

    /**
     * The controller's lock makes concurrent uncaught exceptions run one after another. A timeout
     * or any other exception from t4.x_2.a is logged, not rethrown.
     */
    fun handleUncaughtException(settingsProvider: b5.f, thread: Thread, e2: Throwable) {
        val controller = makeInstance as t4.l_2
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e2 + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            vb_2.a()
            val currentTimeMillis = System.currentTimeMillis()
            val worker: u4.b = controller.e_2.a
            val job = t4.j_2(controller, currentTimeMillis, e2, thread, settingsProvider)
            // Replacing worker.n under worker.m chains the next job after this one.
            val task: v2.o_2 = synchronized(worker.m) {
                val next = worker.n.f(worker.l, t5.k_2(job, 4))
                worker.n = next
                next
            }
            try {
                t4.x_2.a(task)
            } catch (e3: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e3: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e3)
            }
        }
    }

    /**
     * A listener already stored as the first element of a pair is rejected with a warning. The new
     * wrapper is registered on session.f when it exists. If session.f is null or the call throws
     * one of the listed exceptions, the wrapper is handed to session.c in an x0_2 instead.
     */
    fun addEventListener(listener: l4.b) {
        val session = makeInstance as j1_2
        val listeners = session.c
        val wrapper = synchronized(listeners) {
            for (k in 0 until listeners.size) {
                if (listener == (listeners[k] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    // Returns out of the synchronized block with the list unchanged.
                    return
                }
            }
            val created = g1_2(listener)
            listeners.add(Pair(listener, created))
            created
        }
        if (session.f != null) {
            try {
                session.f!!.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e2: BadParcelableException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e2: IllegalStateException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: RemoteException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e2: NullPointerException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e2: SecurityException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e2: IllegalArgumentException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e2: UnsupportedOperationException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e2: NetworkOnMainThreadException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        session.c(x0_2(session, wrapper))
    }

    /**
     * The channel comes from logLevel minus one and the two flags. For example, logLevel 2 with
     * primary false and secondary true gives case 1 and logger.r. logLevel 3 gives 2, which has no
     * case and falls to logger.x.
     */
    fun logMessage(logLevel: Int, logMessage: String, args: List<*>, primary: Boolean, secondary: Boolean) {
        val host: b0.a_2 = makeInstance as r2.x0_2
        val target: bd.b = when (logLevel - 1) {
            0 -> {
                val logger = (host.m as e1_2).q
                e1_2.l(logger)
                logger.y
            }
            1 -> {
                if (primary) {
                    val logger = (host.m as e1_2).q
                    e1_2.l(logger)
                    logger.s
                } else if (!secondary) {
                    val logger = (host.m as e1_2).q
                    e1_2.l(logger)
                    logger.t
                } else {
                    val logger = (host.m as e1_2).q
                    e1_2.l(logger)
                    logger.r
                }
            }
            3 -> {
                val logger = (host.m as e1_2).q
                e1_2.l(logger)
                logger.z
            }
            4 -> {
                if (primary) {
                    val logger = (host.m as e1_2).q
                    e1_2.l(logger)
                    logger.v
                } else if (!secondary) {
                    val logger = (host.m as e1_2).q
                    e1_2.l(logger)
                    logger.w
                } else {
                    val logger = (host.m as e1_2).q
                    e1_2.l(logger)
                    logger.u
                }
            }
            else -> {
                val logger = (host.m as e1_2).q
                e1_2.l(logger)
                logger.x
            }
        }
        // Zero or more than three arguments call b with the message alone.
        when (args.size) {
            1 -> target.c(args[0], logMessage)
            2 -> target.d(args[0], logMessage, args[1])
            3 -> target.e(logMessage, args[0], args[1], args[2])
            else -> target.b(logMessage)
        }
    }

    /**
     * For example, -10 gives MANIFEST, both -20 and 0 give API, and unlisted codes such as 10 give
     * UNSET.
     */
    fun putForCode(key: n1_2, code: Int) {
        val source = when (code) {
            -30 -> r2.f.TCF
            -20 -> r2.f.API
            -10 -> r2.f.MANIFEST
            0 -> r2.f.API
            30 -> r2.f.INITIALIZATION
            else -> r2.f.UNSET
        }
        (makeInstance as EnumMap<n1_2, r2.f>).put(key, source)
    }

    /**
     * Kind 7 writes "1" followed by one zzb() result per n1_2 constant in declaration order.
     * Missing keys count as UNSET, so every key contributes a value.
     */
    override fun toString(): String {
        when (kind) {
            7 -> {
                val builder = StringBuilder("1")
                for (key in n1_2.values()) {
                    var value = (makeInstance as EnumMap<n1_2, r2.f>)[key]
                    if (value == null) {
                        value = r2.f.UNSET
                    }
                    builder.append(value.zzb())
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    fun put(key: n1_2, value: r2.f) {
        (makeInstance as EnumMap<n1_2, r2.f>).put(key, value)
    }

    /**
     * Kind 23 holds the request that the default branch of l writes.
     */
    constructor(client: w1.f, request: ApiFeatureRequest) {
        kind = 23
        makeInstance = request
    }

    /**
     * Kind 11 leaves makeInstance null and 17 nests a kind-19 adapter for completeTask. Kind 19
     * holds a new v2.o_2 and 21 a ConcurrentHashMap for serializer; any other kind gets an empty
     * EnumMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> return
            17 -> makeInstance = ServiceAdapter(19)
            19 -> makeInstance = v2.o_2()
            21 -> makeInstance = ConcurrentHashMap<Any?, Any?>(16)
            else -> makeInstance = EnumMap<n1_2, r2.f>(n1_2::class.java)
        }
    }

    constructor(host: r2.x0_2) {
        kind = 8
        // A null host fails here with a NullPointerException rather than on first use.
        Objects.requireNonNull(host)
        makeInstance = host
    }

    constructor(runtime: u3_2) {
        kind = 10
        Objects.requireNonNull(runtime)
        makeInstance = runtime
    }

    constructor(map: EnumMap<n1_2, r2.f>) {
        kind = 7
        // With a fresh copy, later puts on either map leave the other unchanged.
        val copy = EnumMap<n1_2, r2.f>(n1_2::class.java)
        makeInstance = copy
        copy.putAll(map)
    }

    constructor(coreService: t8.g) {
        kind = 20
        makeInstance = coreService
    }

    constructor(userService: ya.d) {
        kind = 26
        makeInstance = userService
    }

    /**
     * Files in the no-backup directory are not restored from a backup. So if the file is missing
     * and now created while the preferences already hold entries, they are treated as restored and
     * cleared. An IOException only logs and leaves them untouched.
     */
    constructor(context: Context) {
        kind = 15
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        makeInstance = sharedPreferences
        val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit writes synchronously, so the clear is done before the
                            // constructor returns.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e2: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e2.message)
                }
            }
        }
    }

    constructor(instance: gc.h, options: gc.b) {
        kind = 0
        gc.d.l
        gc.e.l
        makeInstance = instance
    }

    companion object {
        @JvmStatic
        fun of(instance: Any?): ServiceAdapter {
            // Kind 6 wraps any non-null instance.
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            return ServiceAdapter(instance, 6)
        }

        /** Serializes an event name and its parameters as a JSON object string. */
        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(bundle: Bundle, name: String): String {
            // Example output: {"name":"x","parameters":{"a":1}}; a non-finite number value makes
            // put throw JSONException, which j catches.
            val json = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            json.put("name", name)
            json.put("parameters", parameters)
            return json.toString()
        }
    }
}
