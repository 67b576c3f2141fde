/*
 * Wraps the app's preference DataStore as typed accessors for tokens, server environment, merchant
 * code, guide flags, device id and the login account. Every read takes the first value of
 * observeKey, and every write goes through putValue from UserPreferences. The login account is
 * stored as Base64 of a 4-byte IV length, the IV and AES-GCM output, under a key kept in Android
 * Keystore. migrateLoginAccount rewrites an entry from the older loginAccountKey field into that
 * form. setFcmToken raises a change flag that getChangedFcmToken, clearFcmTokenChange and the two
 * token-clearing methods read or rewrite, while an in-memory page list answers permission checks.
 */
package app.prefs

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.home.notify.AppPageEvent
import app.home.notify.UserPermissionBean
import com.obbezo.merchant.MainApplication
import com.obbezo.merchant.core.api.NativeConstants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.nio.ByteBuffer
import java.security.KeyStore
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * No DataStore reference is held; each accessor reads application.preferenceDataStore at the time
 * of the call.
 */
class PreferenceRepository(val application: MainApplication): UserPreferences() {
    companion object {
        /**
         * This lives in the companion, so it is shared by every instance. It guards only the
         * merchant code, guide flags and device id.
         */
        private val mutexLock = Mutex()
        /**
         * getServerEnvType falls back to Environment.UAT.value when nothing has been stored under
         * this key.
         */
        private val serverEnvTypeKey = intPreferencesKey("server_env_type")
        val accessTokenKey = stringPreferencesKey("access_token")
        val refreshTokenKey = stringPreferencesKey("refresh_token")
        private val fcmTokenKey = stringPreferencesKey("fcm_token")
        /**
         * setFcmToken sets this flag to true and clearFcmTokenChange sets it to false; the two
         * token-clearing methods set it to whether an FCM token is stored.
         */
        private val fcmTokenChangeKey = booleanPreferencesKey("fcm_token_change")
        private val merchantCodeKey = stringPreferencesKey("merchant_code")
        val lastSoftUpgradeVersionKey = stringPreferencesKey("last_soft_upgrade_version")
        val allowScreenShotKey = booleanPreferencesKey("setting_allow_screen_shot")
        private val deviceIdKey = stringPreferencesKey("deviceId")
        /**
         * This is the older login account field, holding Base64 of AES ciphertext;
         * migrateLoginAccount empties it after moving its content.
         */
        private val loginAccountKey = stringPreferencesKey("login_account")

        /**
         * migrateLoginAccount returns early when the value under dataStoreVersionKey is at least
         * this number; a missing value reads as 0.
         */
        private const val DATA_STORE_VERSION = 1
        private val dataStoreVersionKey = intPreferencesKey("DATA_STORE_VERSION")
        /**
         * saveEncryptedLoginAccount writes the Keystore-encrypted login account here, and
         * readLoginAccountV1 reads it.
         */
        private val loginAccountV1Key = stringPreferencesKey("login_account_v1")

        private val homeGuideShownKey = booleanPreferencesKey("home_guide_shown")
        private val orderRecordGuideShownKey = booleanPreferencesKey("order_record_guide_shown")

        /**
         * The field is volatile so that a thread calling getInstance sees an instance stored by
         * another thread.
         */
        @Volatile
        private var instance: PreferenceRepository? = null

        /**
         * The application argument is used only when no instance is cached yet, so later calls get
         * the first instance whatever they pass.
         */
        fun getInstance(application: MainApplication): PreferenceRepository {
            val passwordRepository =
                instance ?: PreferenceRepository(application)
            instance = passwordRepository
            return passwordRepository
        }
    }

    /**
     * Holds the enabled page types from the last setPageTypes call; it is empty until then, so
     * containsPageType returns false for every page.
     */
    private val pageTypes = ArrayList<AppPageEvent>()

    val context: Context get() = application

    fun getDataStore(context: Context): DataStore<Preferences> = context.preferenceDataStore

    /**
     * 执行密钥格式迁移：旧格式（硬编码AES） -> 新格式（Android Keystore）
     */
    suspend fun migrateLoginAccount() {
        // An absent version key reads as 0, so a store that has never recorded a version always
        // goes on to the migration steps.
        val currentVersion = observeKey(application.preferenceDataStore, dataStoreVersionKey, 0).first()
        if (currentVersion >= DATA_STORE_VERSION) return // 已迁移，无需处理

        // 步骤1：读取原文件的aes密文密钥
        val dataStore = application.preferenceDataStore
        // An empty value means the old field was never written or was already cleared, so only the
        // clearing step runs.
        val encryptedEmail = observeKey(dataStore, loginAccountKey, "").first()
        if (encryptedEmail.isNotEmpty()) {
            // 旧格式：Base64解码后用硬编码AES解
            val ciphertext = Base64.decode(encryptedEmail, Base64.DEFAULT)
            val keyBytesA = NativeConstants.getConfigValue().toByteArray(Charsets.UTF_8)
            val secretKeySpec = SecretKeySpec(keyBytesA, "AES/CBC/PKCS5PADDING")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            // doFinal throws if the ciphertext does not decrypt under this key; the exception
            // leaves the method, so the old field is not cleared.
            val decryptedBytes = cipher.doFinal(ciphertext)
            val email = String(decryptedBytes, Charsets.UTF_8)

            // 步骤2：使用Android Keystore加密并保存到新字段
            saveEncryptedLoginAccount(email)
        }

        // 步骤3：删除原来的字段
        putValue(dataStore, loginAccountKey, "")
    }

    /**
     * fcm token变了，其他全部置空
     * */
    suspend fun updateFcmTokenChange() {
        // Each putValue is a separate write, so a failure part-way leaves the keys written before
        // it already cleared.
        putValue(application.preferenceDataStore, accessTokenKey, "")
        putValue(application.preferenceDataStore, refreshTokenKey, "")
        putValue(application.preferenceDataStore, merchantCodeKey, "")
        // The flag becomes true only when an FCM token is stored; with none it becomes false, and
        // getChangedFcmToken then returns null.
        putValue(
            application.preferenceDataStore,
            fcmTokenChangeKey,
            observeKey(application.preferenceDataStore, fcmTokenKey, "").first().isNotEmpty()
        )
    }

    /**
     * Works like updateFcmTokenChange but keeps the stored merchant code.
     */
    suspend fun updateFcmTokenChangeNoMerchant() {
        putValue(application.preferenceDataStore, accessTokenKey, "")
        putValue(application.preferenceDataStore, refreshTokenKey, "")
        putValue(
            application.preferenceDataStore,
            fcmTokenChangeKey,
            observeKey(application.preferenceDataStore, fcmTokenKey, "").first().isNotEmpty()
        )
    }

    /**
     * Returns an empty string when no access token is stored.
     */
    suspend fun getAccessToken(): String =
        observeKey(application.preferenceDataStore, accessTokenKey, "").first()

    suspend fun saveAccessToken(token: String) = putValue(application.preferenceDataStore, accessTokenKey, token)

    suspend fun saveRefreshToken(token: String) = putValue(application.preferenceDataStore, refreshTokenKey, token)

    /**
     * 获取或创建设备ID（UUID生成）
     */
    suspend fun getOrCreateDeviceId(): String = mutexLock.withLock {
        // The read and the write both happen under mutexLock, so two concurrent first calls cannot
        // each generate and store a different UUID.
        var deviceId = observeKey(application.preferenceDataStore, deviceIdKey, "").first()
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            putValue(application.preferenceDataStore, deviceIdKey, deviceId)
        }
        deviceId
    }

    /**
     * 读取登录账号（V1格式：Android Keystore AES-GCM）
     */
    suspend fun readLoginAccountV1(): String {
        val dataStore = application.preferenceDataStore
        var encryptedData = observeKey(dataStore, loginAccountV1Key, "").first()

        if (encryptedData.isNotEmpty()) {
            // 2. Base64解码
            val bytes = Base64.decode(encryptedData, Base64.DEFAULT)

            // 3. Android Keystore解密
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // The alias comes from NativeConstants.getConfigValue(), the same alias
            // saveEncryptedLoginAccount uses, so data written there is read here with the same
            // key.
            val key = keyStore.getKey(NativeConstants.getConfigValue(), null)
            val secretKey: SecretKey
            // Key不存在，生成新Key
            if (key == null) {
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyGen.init(KeyGenParameterSpec.Builder(
                    NativeConstants.getConfigValue(),
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                ).apply {
                    setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                }.build())
                secretKey = keyGen.generateKey()
            } else {
                secretKey = key as SecretKey
            }

            // 格式：IV长度(4字节) + IV + 密文
            val buffer = ByteBuffer.wrap(bytes)
            // Reads back the layout written by saveEncryptedLoginAccount: a big-endian int gives
            // the IV length, that many IV bytes follow, and the rest is ciphertext plus tag. With
            // a 12-byte IV, the ciphertext starts at offset 16.
            val ivSize = buffer.int
            val iv = ByteArray(ivSize)
            buffer.get(iv)
            val encryptedBytes = ByteArray(buffer.remaining())
            buffer.get(encryptedBytes)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // 128 is the tag length in bits; doFinal throws if the data or tag was altered or was
            // written under a different key.
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

            val decryptedBytes = cipher.doFinal(encryptedBytes)
            return String(decryptedBytes, Charsets.UTF_8)
        }
        // When nothing is stored, the empty string read above is returned as is.
        return encryptedData
    }

    /**
     * The read is taken under mutexLock so it is ordered against setMerchantCode.
     */
    suspend fun getMerchantCode(): String = mutexLock.withLock {
        observeKey(application.preferenceDataStore, merchantCodeKey, "").first()
    }

    suspend fun getServerEnvType(): Int {
        return observeKey(
            application.preferenceDataStore,
            serverEnvTypeKey,
            Environment.UAT.value
        ).first()
    }

    suspend fun setServerEnvType(type: Int) = putValue(application.preferenceDataStore, serverEnvTypeKey, type)

    suspend fun isHomeGuideShown(): Boolean = mutexLock.withLock {
        observeKey(application.preferenceDataStore, homeGuideShownKey, false).first()
    }

    suspend fun isOrderRecordGuideShown(): Boolean = mutexLock.withLock {
        observeKey(application.preferenceDataStore, orderRecordGuideShownKey, false).first()
    }
    /** Keeps the pages that the user's menu (ReceiveApi.getMenu) enables, for containsPageType. */
    fun setPageTypes(permissions: List<UserPermissionBean>) {
        // Clearing and refilling under the same monitor as containsPageType means a reader never
        // sees a half-built list. Entries whose pageType is null are skipped, and duplicates are
        // kept.
        synchronized(pageTypes) {
            pageTypes.clear()
            permissions.filter { it.isEnabled }.mapNotNullTo(pageTypes) { it.pageType }
        }
    }

    fun containsPageType(pageType: AppPageEvent):Boolean{
        synchronized(pageTypes) {
            return pageTypes.contains(pageType)
        }
    }
    /**
     * The guide flags are only ever set to true in this class; nothing here resets them.
     */
    suspend fun setHomeGuideShown() = mutexLock.withLock {
        putValue(application.preferenceDataStore, homeGuideShownKey, true)
    }

    suspend fun setOrderRecordGuideShown() = mutexLock.withLock {
        putValue(application.preferenceDataStore, orderRecordGuideShownKey, true)
    }

    /**
     * The token is written before the flag, so once the flag reads true the new token is already
     * stored.
     */
    suspend fun setFcmToken(token: String) {
        putValue(application.preferenceDataStore, fcmTokenKey, token)
        putValue(application.preferenceDataStore, fcmTokenChangeKey, true)
    }

    /** The FCM token while it is marked changed (not yet sent to the server), else null. */
    suspend fun getChangedFcmToken(): String? =
        if (observeKey(application.preferenceDataStore, fcmTokenChangeKey, false).first())
            /**
             * An empty stored token maps to null even while the flag is set.
             */
            observeKey(application.preferenceDataStore, fcmTokenKey, "").first().ifEmpty { null }
        else null

    /** Marks the FCM token as sent to the server. */
    suspend fun clearFcmTokenChange() = putValue(application.preferenceDataStore, fcmTokenChangeKey, false)

    suspend fun saveEncryptedLoginAccount(content: String) {
        val dataStore = application.preferenceDataStore
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore must be loaded before getKey; null means there is no load parameter.
        keyStore.load(null)

        val key = keyStore.getKey(NativeConstants.getConfigValue(), null)
        val secretKey: SecretKey
        // On first use, an AES key is created under the alias and limited to GCM with no padding,
        // the only mode the cipher below uses.
        if (key == null) {
            // 生成新Key（首次使用）
            val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGen.init(KeyGenParameterSpec.Builder(
                NativeConstants.getConfigValue(),
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).apply {
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            }.build())
            secretKey = keyGen.generateKey()
        } else {
            secretKey = key as SecretKey
        }

        // AES/GCM加密（密钥不出KeyStore）
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the provider picks a fresh one on each call; it has to be read from
        // cipher.iv and stored with the data.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val iv = cipher.iv
        // For example, a 12-byte IV and a 10-byte UTF-8 account give 10 ciphertext bytes plus a
        // 16-byte tag. The buffer below is then 4 + 12 + 26 = 42 bytes before Base64.
        val encryptedBytes = cipher.doFinal(content.toByteArray(Charsets.UTF_8))

        // 格式：IV长度(4字节) + IV + 密文
        val buffer = ByteBuffer.allocate(4 + iv.size + encryptedBytes.size)
        buffer.putInt(iv.size)
        buffer.put(iv)
        buffer.put(encryptedBytes)
        val finalData = buffer.array()

        // DEFAULT inserts line breaks into the encoded text; readLoginAccountV1 decodes with
        // DEFAULT, which accepts them.
        val encryptedString = android.util.Base64.encodeToString(finalData, android.util.Base64.DEFAULT)
        putValue(dataStore, loginAccountV1Key, encryptedString)
    }

    /**
     * The write is taken under mutexLock so it is ordered against getMerchantCode.
     */
    suspend fun setMerchantCode(merchantCode: String) = mutexLock.withLock {
        putValue(application.preferenceDataStore, merchantCodeKey, merchantCode)
    }

}
