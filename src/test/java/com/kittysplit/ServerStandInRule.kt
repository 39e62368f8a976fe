package com.kittysplit

import app.obrenia.api.ApiSettings
import app.obrenia.standin.ObreniaServer
import org.junit.rules.ExternalResource

/** Starts the server stand-in on loopback around a test and points the app's API client at it. */
class ServerStandInRule : ExternalResource() {
    val server = ObreniaServer()

    override fun before() {
        server.start()
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    override fun after() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY)
        server.close()
    }
}
