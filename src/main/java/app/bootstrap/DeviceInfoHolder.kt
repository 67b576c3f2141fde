package app.bootstrap

import android.content.pm.PackageManager
import android.os.Build
import app.common.CrashLogger
import com.obbezo.merchant.MainApplication

/**
 * All lateinit fields are set by initialize, and reading them earlier throws.
 */
internal object DeviceInfoHolder {
    private val TAG = DeviceInfoHolder::class.simpleName

    var application: MainApplication? = null
    lateinit var deviceId: String
    lateinit var appRealVersionName: String
    lateinit var userAgent: String

    var initialized : Boolean = true

    // The platform key shared with the server (at least 17 characters, see encryptPayload) is a
    // setting of the host: the system property merchant.apiKey.
    val apiKey: String get() = System.getProperty("merchant.apiKey") ?: "YOUR_API_KEY"

    fun init(application: MainApplication) {
        this.application = application
    }

    suspend fun initialize(application: MainApplication) {
        val preferenceRepository = AppSession.lazyInstance.value.userDataRepository

        // Migrate old login account
        preferenceRepository.migrateLoginAccount()

        // Get or create local deviceId
        deviceId = preferenceRepository.getOrCreateDeviceId()

        // Set CrashReport user ID
        CrashLogger.crashlytics.setUserId(deviceId)

        val name = Build.MODEL
        val package1 = application.packageName

        // Get App version name
        val packageInfo = try {
            // versionName may be null, and that case becomes "1.0.0" below.
            application.packageManager?.getPackageInfo(application.packageName, 0)?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "0.0.1"
        }

        // Get AppVersionName
        appRealVersionName = packageInfo ?: "1.0.0"

        // Update User agent info
        userAgent = "AOS-" + Build.VERSION.RELEASE + "_" + getBaseVersion()

    }

    /**
     * Cuts at the first hyphen, so "2.3.1-beta" gives "2.3.1". A hyphen at index 0 is kept.
     */
    fun getBaseVersion(): String {
        // Throws if initialize has not set appRealVersionName yet.
        if (appRealVersionName.isEmpty()) return "0.0.0"
        var version = appRealVersionName
        if (version.indexOf("-") > 0) {
            version = version.substring(0, version.indexOf("-"))
        }

        return version
    }
}
