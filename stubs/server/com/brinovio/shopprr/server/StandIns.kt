// Stand-in for the services the app talks to, at the host names it uses (mapped to 127.0.0.1 by stubs/server/hosts):
// one HTTPS server on port 443 that routes each request by its host to the config backend or a shop's Storefront API.
package com.brinovio.shopprr.server

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.cert.Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StandIns {
    private val PASSWORD = "stand-in".toCharArray()

    /** The store the servers answer from, seeded anew by each [start]. */
    lateinit var store: Store
        private set
    private var server: MockWebServer? = null

    /**
     * Seeds the store and listens on 127.0.0.1:443. The certificate, for every host name of the hosts file,
     * is made once a JVM and trusted through javax.net.ssl.trustStore, so call this before the app builds
     * its HTTP clients.
     */
    fun start() {
        stop()
        store = Store.seed()
        val tls = SSLContext.getInstance("TLS")
        tls.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore(), PASSWORD) }.keyManagers, null, null)
        val config = ConfigService(store)
        val storefront = StorefrontService(store)
        val loyalty = LoyaltyService(store)
        val recharge = RechargeService(store)
        val admin = AdminService(store)
        val delivery = DeliveryService(store)
        server = MockWebServer().apply {
            useHttps(tls.socketFactory, false)
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = try {
                    val host = (request.getHeader("Host") ?: request.getHeader(":authority") ?: "").substringBefore(':')
                    val path = request.requestUrl?.encodedPath ?: ""
                    when {
                        host == config.host -> config.answer(request)
                        store.shop(host) != null && path.endsWith("/graphql.json") -> storefront.answer(request)
                        host == loyalty.host -> loyalty.answer(request)
                        host == recharge.host -> recharge.answer(request)
                        host == store.shop.domain && path.endsWith("/admin/api/2023-07/products.json") -> recharge.adminProducts(request)
                        host == store.shop.domain && path.contains("/admin/api/2023-07/customers/") -> admin.answer(request)
                        host in ReviewsService.HOSTS -> ReviewsService(store).answer(request)
                        host == store.shop.domain && path == "/search/suggest.json" -> SearchSuggestService(store).answer(request)
                        host == "rebuyengine.com" -> UpsellService(store).answer(request)
                        host == store.shop.domain && path.endsWith("/metafields.json") -> delivery.metafields(request)
                        host == delivery.host -> delivery.answer(request)
                        host == "maps.googleapis.com" -> PlacesService(store, delivery).answer(request)
                        else -> MockResponse().setResponseCode(404)
                    }
                } catch (e: Exception) {
                    MockResponse().setResponseCode(500).setBody(e.toString())
                }
            }
            start(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1)), 443)
        }
    }

    fun stop() {
        server?.shutdown()
        server = null
    }

    /** The key and certificate of the servers, kept in a PKCS12 file whose path is a system property. */
    private fun keyStore(): KeyStore {
        val ks = KeyStore.getInstance("PKCS12")
        val path = System.getProperty("stand-ins.keystore")
        if (path != null && File(path).isFile) {
            File(path).inputStream().use { ks.load(it, PASSWORD) }
            return ks
        }
        val hosts = File(System.getProperty("jdk.net.hosts.file") ?: "stubs/server/hosts").readLines()
            .flatMap { it.substringBefore('#').trim().split(Regex("\\s+")).drop(1) }
        val held = HeldCertificate.Builder().commonName("stand-ins").apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()
        ks.load(null, null)
        ks.setKeyEntry("stand-ins", held.keyPair.private, PASSWORD, arrayOf<Certificate>(held.certificate))
        ks.setCertificateEntry("stand-ins-trusted", held.certificate)
        val file = File.createTempFile("stand-ins", ".p12").apply { deleteOnExit() }
        file.outputStream().use { ks.store(it, PASSWORD) }
        System.setProperty("stand-ins.keystore", file.path)
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", String(PASSWORD))
        return ks
    }
}
