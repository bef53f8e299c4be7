/*
 * Checks the email-subscription query end to end against a local HTTP server that records the
 * request text and answers with one fixed JSON body. JUnit builds a new instance, and so a new
 * server, for each test.
 */
package com.pelmemex.direct

import com.apollographql.apollo3.ApolloClient
import com.pelmemex.direct.data.StatusEmailSubscriptions
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// The email-subscription status query, sent by an Apollo client to a GraphQL server on this machine and read back
// through the query's own response adapters, as RemoteRepo.statusEmailsSubscriptions does.
class StatusEmailsSubscriptionsQueryTest {
    private var requestBody = ""
    /**
     * Port 0 lets the system pick a free port, which the client reads back from
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            requestBody = exchange.requestBody.readBytes().decodeToString()
            // The technical-analysis flag is null and the news flag true, so both mappings are
            // exercised.
            val body = """{"data":{"viewer":{"profile":{"settings":{"technicalAnalysisSubscription":{"value":null},"newsSubscription":{"value":true}}}}}}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length equals the byte count written, so the client reads the whole
            // body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun queryIsSentAndItsAnswerRead() = runBlocking {
        val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
        val settings = client.query(StatusEmailsSubscriptionsQuery()).execute().dataAssertNoErrors.viewer?.profile?.settings

        assertTrue(requestBody.contains("\"operationName\":\"StatusEmailsSubscriptions\""))
        // The news flag goes first and the technical-analysis flag second.
        val status = StatusEmailSubscriptions.from(settings?.newsSubscription?.value, settings?.technicalAnalysisSubscription?.value)
        assertEquals(true, status.companyNews)
        // a null flag reads as not subscribed
        assertEquals(false, status.analytics)
    }
}
