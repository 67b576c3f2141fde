/*
 * Builds Retrofit service instances on an OkHttp client that stamps headers, uses 20-second
 * timeouts, adds a timeout-override interceptor and can take a re-authenticator. createService
 * drives the setup. It calls loadTrustManagers only when certificate names are given and
 * DeviceInfoHolder.application is set; otherwise the platform's default trust stays in place.
 */
package app.network2

import app.bootstrap.DeviceInfoHolder
import app.ui.spinner.AuthSource
import com.google.gson.Gson
import com.obbezo.merchant.MainApplication
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {
    /**
     * @param interfaceClass 接口Class
     * @param baseUrl 接口baseUrl
     * @param target 认证失败时的重试认证器，可为null
     * @param authSource 全局认证源
     * @param targetCert assets 中的证书文件名
     * @return 接口方法提供实例
     */
    @JvmStatic
    fun <T> createService(
        interfaceClass: Class<T>,
        baseUrl: String,
        target: ReauthAuthenticator? = null,
        authSource: AuthSource,
        targetCert: Array<String>
    ): T {
        val config = OkHttpClient.Builder()
        val headersInterceptor = HeaderInterceptor(authSource)
        config.addInterceptor(headersInterceptor)

        if (targetCert.isNotEmpty()) {
            try {
                DeviceInfoHolder.application?.let { myApplication ->
                    val x509TrustManagers = loadTrustManagers(myApplication, *targetCert)
                    val sslContext = SSLContext.getInstance("TLS").apply {
                        init(null, x509TrustManagers, SecureRandom())
                    }
                    // The SSL context gets the whole trust manager array, but OkHttp is handed
                    // only the first one, cast to X509TrustManager.
                    config.sslSocketFactory(sslContext.socketFactory, x509TrustManagers[0] as X509TrustManager)
                }
            } catch (e: CertificateExpiredException) {
                // An expired certificate aborts client creation. Any other failure, such as a
                // missing asset, leaves the default socket factory in place, because
                // sslSocketFactory is the last step of the block.
                throw e
            } catch (_: Exception) {
                // 忽略其他异常
            }
        }
        // 20 * 1000 ms = 20,000 ms, so connect, read and write each default to 20 seconds.
        config.connectTimeout(20 * 1000L, TimeUnit.MILLISECONDS)
        config.readTimeout(20 * 1000L, TimeUnit.MILLISECONDS)
        config.writeTimeout(20 * 1000L, TimeUnit.MILLISECONDS)
        // Application interceptors run in the order they are added, so this one sees the request
        // after HeaderInterceptor has filled in the headers.
        config.addInterceptor(TimeoutOverrideInterceptor())
        // Without an authenticator, OkHttp hands 401 responses back to the caller without
        // retrying.
        if (target != null) {
            config.authenticator(target)
        }
        val httpConfig = config.build()

        return Retrofit.Builder()
            .client(httpConfig)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(interfaceClass)
    }

    @JvmStatic
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun loadTrustManagers(
        application: MainApplication,
        vararg certificates: String
    ): Array<TrustManager> {
        val x509CertificateFactory = CertificateFactory.getInstance("X.509")
        val keystoreInstance = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null)
        }
        for (certificate in certificates) {
            val generateSimpleCert = application.resources.assets.open(
                certificate
            ).use { x509CertificateFactory.generateCertificate(it) }
            // The asset name becomes the alias, so a repeated name replaces the earlier entry. A
            // missing asset makes open throw IOException.
            keystoreInstance.setCertificateEntry(
                certificate,
                generateSimpleCert as X509Certificate
            )
        }

        // The factory is initialised with this keystore alone, so the returned managers use only
        // these certificates as trust anchors.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keystoreInstance)
        return trustManagerFactory.trustManagers
    }
}
