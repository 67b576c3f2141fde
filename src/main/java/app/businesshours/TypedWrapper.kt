/*
 * Implements many unrelated callback interfaces on one object that holds a single target and an
 * integer type. Each callback casts target to the kind it needs, so calling a callback on a
 * wrapper built for another kind throws ClassCastException. The secondary constructors pair a
 * target with its type code, and createLoader, get and the Int constructor branch on that code.
 * Settings handling is spread over separate instances: the FileStore constructor makes the File
 * target that readCachedSettings reads, while parseSettings expects a ConfigFactory target.
 */
package app.businesshours

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.databinding.InverseBindingListener

import app.animation.AppSettings
import app.animation.SettingsJsonTransform
import app.api.ContactInfoApi
import app.barcode.BarcodeInfo
import app.cache.ContextBoundCache
import app.capture.CaptureAppropriationCycleService
import app.core.ConfigFactory
import app.databinding.LoginFormBinding2
import app.encoding.DataEncoder
import app.encoding.EncodingOptions
import app.events.EventSource
import app.eventstore.EventStoreOpenHelper
import app.fab.FabSize
import app.fallback.FallbackSettingsTransform
import app.handlers.EventHandler
import app.hours.BusinessHoursService
import app.inject.InstanceProvider
import app.installation.CommonUtils
import app.listeners.WrapperListener
import app.loaders.AssetFetcherFactory
import app.loaders.AssetLoader
import app.loaders.BoundedCache
import app.loaders.FactoryBackedLoader
import app.loaders.Loader
import app.loaders.LoaderFactory
import app.loaders.LoaderRegistry
import app.loaders.LoaderSupport
import app.loaders.UriFetcherFactory
import app.loaders.WrappedLoader
import app.pool.BufferPool
import app.reflection.ReflectionUtils
import app.setting.SettingService
import app.storage.FileStore
import app.streamloaders.DelegatingLoader
import app.supply.InstanceSupplier
import app.ui.spinner.SpinnerDismissAction
import app.ui.spinner.SpinnerDismissListener
import app.ui.spinner.SpinnerListener
import app.versioned.VersionedSettingsTransform

import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.ViewUtils
import com.google.gson.internal.ObjectConstructor
import com.skydoves.powerspinner.PowerSpinnerView

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque

import kotlin.math.max
import kotlin.math.min

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a single [target] whose meaning is selected by [type]; each implemented
 * callback expects the target kind that belongs to it.
 */
class TypedWrapper : BarcodeInfo, SpinnerDismissListener, SpinnerListener,
    ViewUtils.OnApplyWindowInsetsListener, com.google.android.material.internal.g, FabSize,
    ObjectConstructor<Any>, LoaderFactory, AssetFetcherFactory, DataEncoder, UriFetcherFactory,
    InverseBindingListener, InstanceProvider, InstanceSupplier {
    /**
     * Set once at construction. Only createLoader, get and the Int constructor read it, and every
     * other callback ignores it.
     */
    @JvmField
    val type: Int

    /**
     * Mutable so the Int constructor can replace the null that the primary constructor sets. Every
     * callback re-reads and casts it on each call.
     */
    @JvmField
    var target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Stores handler with type 27, then registers a WrapperListener around this wrapper on source,
     * so source keeps a reference to it.
     */
    constructor(source: EventSource, handler: EventHandler) : this(handler, 27) {
        source.addListener(WrapperListener(this))
    }

    constructor(accountContactService: ContactInfoApi) : this(accountContactService, 4)

    constructor(settingService: SettingService) : this(settingService, 29)

    constructor(businessHoursService: BusinessHoursService) : this(businessHoursService, 0)

    constructor(captureAppropriationCycleService: CaptureAppropriationCycleService) :
        this(captureAppropriationCycleService, 28)

    /**
     * The target is a new ContextBoundCache built from context with 0, not the context itself.
     */
    constructor(context: Context) : this(ContextBoundCache(context, 0), 6)

    /**
     * Keeps the group's overlay as the target, not the group.
     */
    constructor(group: ViewGroup) : this(group.overlay, 12)

    /**
     * Targets the settings JSON file inside the store's directory. If directory is null,
     * java.io.File treats the name as a relative path.
     */
    constructor(store: FileStore) : this(File(store.directory as File?, "com.crashlytics.settings.json"), 2)

    /**
     * Runs after the primary constructor has set target to null. Type 25 keeps null and 15 and 16
     * get fresh helpers. Type 20 nests TypedWrapper(16), so its target's target is
     * BoundedCache(500L). Every other code, for example 3, gets an empty ArrayDeque.
     */
    constructor(type: Int) : this(null, type) {
        when (type) {
            15 -> target = LoaderSupport(7)
            16 -> target = BoundedCache(500L)
            20 -> target = TypedWrapper(16)
            25 -> {}
            else -> target = ArrayDeque<Any?>()
        }
    }

    /**
     * Target must be a ContentResolver, which only the primary constructor can supply.
     */
    override fun fetcherFor(uri: Uri?): com.bumptech.glide.load.data.e =
        com.bumptech.glide.load.data.a_2(uri, target as ContentResolver?, 1)

    /**
     * Reduces the target's point array to the smallest Rect that contains all points, so (2,5) and
     * (8,1) give Rect(2, 1, 8, 5). A null array gives null, and an empty one leaves the sentinels
     * in place, giving Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
     */
    override fun getBoundingBox(): Rect? {
        val points = (target as zzu).p
        if (points != null) {
            var minX = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var minY = Int.MAX_VALUE
            var maxY = Int.MIN_VALUE
            for (point in points) {
                minX = min(minX, point.x)
                maxX = max(maxX, point.x)
                minY = min(minY, point.y)
                maxY = max(maxY, point.y)
            }
            return Rect(minX, minY, maxX, maxY)
        }
        return null
    }

    override fun getEndPadding(): Int {
        return (target as ExtendedFloatingActionButton).J
    }

    override fun getTypeCode(): Int {
        return (target as zzu).o
    }

    /**
     * Branches on type and ignores registry. Type 14 passes this as the asset fetcher factory and
     * 15 wraps the LoaderSupport that the Int constructor made. Type 18 passes this as the
     * factory, and any other code needs a TypedWrapper target, as type 20 has.
     */
    override fun createLoader(registry: LoaderRegistry?): Loader {
        return when (type) {
            14 -> AssetLoader(target as AssetManager?, this)
            15 -> WrappedLoader(target as LoaderSupport?, 1)
            18 -> FactoryBackedLoader(this)
            else -> DelegatingLoader(target as TypedWrapper?)
        }
    }

    /**
     * Always wrap_content in both dimensions, since -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(-2, -2)
    }

    /**
     * Type 1 returns target unchanged. Any other type needs a TypedWrapper target whose own target
     * is a Context, and builds a new EventStoreOpenHelper on every call rather than reusing one.
     */
    override fun get(): Any? {
        return when (type) {
            1 -> target
            else -> EventStoreOpenHelper(
                (target as TypedWrapper).target as Context?, "com.google.android.datatransport.events",
                EventStoreOpenHelper.DATABASE_VERSION
            )
        }
    }

    override fun getFormat(): Int {
        return (target as zzu).l
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    /**
     * Measured width minus twice the collapsed padding, plus the start and end values that
     * getStartPadding and getEndPadding also return. With width 200, collapsed padding 16, start
     * 12 and end 20, this gives 200 - 32 + 12 + 20 = 200.
     */
    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).measuredWidth - (target as ExtendedFloatingActionButton).collapsedPadding * 2 + (target as ExtendedFloatingActionButton).I + (target as ExtendedFloatingActionButton).J
    }

    /**
     * The second call on the target runs only when the first one returns true for this typeface.
     */
    override fun h(typeface: Typeface?) {
        val textHelper = target as com.google.android.material.internal.c_2
        if (textHelper.o(typeface)) {
            textHelper.i(false)
        }
    }

    /**
     * Three flags on the bar each decide whether one system window inset (bottom, left or right)
     * is copied into it. The insets are dereferenced only under a set flag, so null insets throw
     * only then. The same insets are returned, not consumed.
     */
    override fun onApplyWindowInsets(
        view: View?, windowInsetsCompat: WindowInsetsCompat?, relativePadding: ViewUtils.RelativePadding?
    ): WindowInsetsCompat? {
        val bottomAppBar = target as BottomAppBar
        if (bottomAppBar.x) {
            bottomAppBar.D = windowInsetsCompat!!.systemWindowInsetBottom
        }
        // Each changed flag is computed before its field is overwritten. Swapping the comparison
        // and the assignment would always compare equal values.
        var leftInsetsChanged = false
        if (bottomAppBar.y) {
            leftInsetsChanged = bottomAppBar.F != windowInsetsCompat!!.systemWindowInsetLeft
            bottomAppBar.F = windowInsetsCompat.systemWindowInsetLeft
        }
        var rightInsetsChanged = false
        if (bottomAppBar.z) {
            rightInsetsChanged =
                bottomAppBar.E != windowInsetsCompat!!.systemWindowInsetRight
            bottomAppBar.E = windowInsetsCompat.systemWindowInsetRight
        }
        // Only a left or right change cancels the two non-null objects held on the bar and reruns
        // the two bar methods. A bottom-only change ends here.
        if (leftInsetsChanged || rightInsetsChanged) {
            if (bottomAppBar.o != null) bottomAppBar.o!!.cancel()
            if (bottomAppBar.n != null) bottomAppBar.n!!.cancel()
            bottomAppBar.l()
            bottomAppBar.k()
        }
        return windowInsetsCompat
    }

    override fun getValueText(): String? {
        return (target as zzu).n
    }

    /**
     * Copies obj, which must be an InputStream, into file through a 65536-byte buffer borrowed
     * from the BufferPool target. Returns true only when every chunk is written and the stream
     * closes. An IOException, including failure to open the file, is logged at debug level and
     * yields false. The input stream is not closed here.
     */
    override fun encode(obj: Any?, file: File?, options: EncodingOptions?): Boolean {
        var written = false
        var os: OutputStream? = null
        val data = obj as InputStream?
        val arrayPool = (target as BufferPool)
        val buffer = arrayPool.acquire(ByteArray::class.java, 65536) as ByteArray
        try {
            written = try {
                os = FileOutputStream(file)
                while (true) {
                    // A null data throws NullPointerException, which is not caught here, but the
                    // finally block still runs.
                    val read = data!!.read(buffer)
                    if (read == -1) {
                        break
                    }
                    os.write(buffer, 0, read)
                }
                // Closed inside the try so that a failure on close counts as a failed write. The
                // second close in finally then has nothing left to do.
                os.close()
                true
            } catch (e: IOException) {
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
                }
                false
            }
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
            }
            // Released in finally, so the buffer returns to the pool after success, an IOException
            // or an unchecked exception alike.
            arrayPool.release(buffer)
        }
        return written
    }

    override fun getStartPadding(): Int {
        return  (target as ExtendedFloatingActionButton).I
    }

    /**
     * Uses only its arguments and never reads target.
     */
    override fun assetFetcherFor(assets: AssetManager?, fileName: String?): com.bumptech.glide.load.data.e {
        return  com.bumptech.glide.load.data.k_2(assets, fileName, 0)
    }

    override fun getPoints(): Array<Point>? {
        return (target as zzu).p
    }

    /**
     * Only settings_version 3 selects VersionedSettingsTransform(2). Any other value, say 2 or 4,
     * logs an error and falls back to FallbackSettingsTransform(1). A missing version key throws
     * JSONException, a null json throws NullPointerException, and target must be a ConfigFactory.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject?): AppSettings {
        val settingsVersion = json!!.getInt("settings_version")
        var settingsJsonTransform: SettingsJsonTransform
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.",
                null)
            settingsJsonTransform = FallbackSettingsTransform(1)
        } else {
            settingsJsonTransform = VersionedSettingsTransform(2)
        }
        return (settingsJsonTransform.buildFromJson(target as ConfigFactory?, json))
    }

    /**
     * Mirrors the checkbox state into the view model's busy flag. A null view model or busy field
     * skips the write, while a null checkBox throws.
     */
    override fun onChange() {
        val checked = (target as LoginFormBinding2).checkBox!!.isChecked
        (target as LoginFormBinding2).viewModel?.busy?.set(checked)
    }

    /**
     * Debounces dismissal: the action runs only when the time since the value stored on the
     * spinner exceeds the spinner's threshold, and that value is reset to now before the action
     * runs. With a stored 1000 and a threshold of 500, a dismiss at 1400 is skipped, while one at
     * 1600 runs and stores 1600.
     */
    override fun onDismiss() {
        val dismissAction = SpinnerDismissAction((target as PowerSpinnerView), 0)
        val now = System.currentTimeMillis()
        val shouldAct = now - (target as PowerSpinnerView).v > (target as PowerSpinnerView).t
        if (shouldAct) {
            (target as PowerSpinnerView).v = now
            dismissAction.invoke()
        }

    }

    /**
     * Calls the target's no-argument constructor and turns every reflective failure into a
     * RuntimeException. For InvocationTargetException, the exception that the constructor itself
     * threw is attached instead of the wrapper.
     */
    override fun construct(): Any {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e1: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args",
                e1)
        } catch (e2: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args",
                e2.cause)
        } catch (e3: IllegalAccessException) {
            val reflectionAccessFilter = ReflectionUtils.accessSupport
            throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e3)
        }
    }

    /**
     * Returns the target file's contents parsed as JSON. It returns null when the file is absent
     * or when any exception occurs, including a parse error or a non-File target. The finally
     * block receives fis, which is still null when the file was never opened.
     */
    fun readCachedSettings(): JSONObject? {
        var fis: FileInputStream? = null
        try {
            val logError = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            if (logError) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
            }
            try {
                val settingsFile = target as File
                if (settingsFile.exists()) {
                    fis = FileInputStream(settingsFile)
                    return JSONObject(CommonUtils.readStream(fis))
                }
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
                return null
            }
        } finally {
            CommonUtils.closeQuietly(fis, "Error while closing settings cache file.")
        }
    }
}
