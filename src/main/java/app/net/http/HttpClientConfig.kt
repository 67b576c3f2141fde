/*
 * Collects the settings an HTTP client is built from: pooling and dispatching, interceptors,
 * routing, retry and redirect behaviour, connection specs for modern TLS, compatible TLS and
 * cleartext, socket factories, protocols, pinning, event listeners and three timeouts. All values
 * except the authenticator, the TLS trio and the timeouts are fixed when the object is created.
 * setTrust is the intended way to install custom TLS. It keeps the SSL socket factory, trust
 * manager and certificate chain cleaner in step.
 */
package app.net.http

import app.codec.CertificateChainCleaner
import app.dispatch.Dispatcher
import app.platform.Platform
import app.pool.ConnectionPool
import app.route.RouteDatabase
import app.tls.CertificatePinner
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class HttpClientConfig {
    @JvmField val connectionPool: ConnectionPool = ConnectionPool(12)
    @JvmField val dispatcher: Dispatcher = Dispatcher(27)
    @JvmField val interceptors = ArrayList<Any>()
    @JvmField val networkInterceptors = ArrayList<Any>()
    @JvmField val routeDatabase = RouteDatabase(21)
    @JvmField val retryOnConnectionFailure: Boolean = true
    @JvmField var authenticator: Authenticator = Authenticator.DEFAULT
    @JvmField val followRedirects: Boolean = true
    @JvmField val followSslRedirects: Boolean = true
    @JvmField val modernTlsSpec: ConnectionSpec = ConnectionSpec.MODERN
    @JvmField val compatibleTlsSpec: ConnectionSpec = ConnectionSpec.COMPATIBLE
    @JvmField val cleartextSpec: ConnectionSpec = ConnectionSpec.CLEARTEXT
    @JvmField val socketFactory: SocketFactory = SocketFactory.getDefault()
    /**
     * Null until setTrust runs, like the chain cleaner and trust manager below.
     */
    @JvmField var sslSocketFactory: SSLSocketFactory? = null
    @JvmField var certificateChainCleaner: CertificateChainCleaner? = null
    @JvmField var trustManager: X509TrustManager? = null
    @JvmField val protocols: List<*> = HttpDefaults.PROTOCOLS
    @JvmField val connectionSpecs: List<*> = HttpDefaults.CONNECTION_SPECS
    @JvmField val certificatePinner: CertificatePinner = CertificatePinner.DEFAULT
    @JvmField val eventListenerFactory: EventListenerFactory = EventListenerFactory.DEFAULT
    /**
     * Connect, read and write timeouts all start at 10000 and can be changed separately.
     */
    @JvmField var connectTimeout: Int = 10000
    @JvmField var readTimeout: Int = 10000
    @JvmField var writeTimeout: Int = 10000

    fun setTrust(sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager) {
        if (sslSocketFactory.equals(this.sslSocketFactory)) {
            trustManager.equals(this.trustManager)
        }
        this.sslSocketFactory = sslSocketFactory
        // The cleaner comes from the platform for this exact trust manager, so replacing the trust
        // manager without calling setTrust would leave a cleaner built for the old one.
        certificateChainCleaner = Platform.INSTANCE.buildCertificateChainCleaner(trustManager)
        this.trustManager = trustManager
    }
}
