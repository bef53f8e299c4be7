package com.pelmemex.direct.temp_base.data.model

import app.network.error.RequestTimeoutException
import com.google.protobuf.InvalidProtocolBufferException
import com.pelmemex.core.common.provider.CrashlyticsProvider
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class FailureHandleTest {
    private val recorded = mutableListOf<Throwable>()
    private val crashlytics = object : CrashlyticsProvider {
        override fun recordException(throwable: Throwable) {
            recorded += throwable
        }
        override fun setUserId(userId: String) {}
        override fun removeUserId() {}
        override fun setCountry(country: String) {}
        override fun setLanguage(languageCode: String) {}
        override fun clear() {}
    }

    private fun handle(e: Exception, source: Source = Source.Other, isProduction: Boolean = false) =
        Failure.handle(e, crashlytics, source, isProduction)

    private fun http401() = HttpException(Response.error<Any>(401, "".toResponseBody(null)))

    @Test
    fun mapsExceptionsBySourceAndRecordsOnlyReportedOnes() {
        // a timeout is a Solace server error whatever the source, and is not recorded
        val timeout = handle(RequestTimeoutException("slow"), Source.Edge)
        assertTrue(timeout is Failure.ServerError)
        assertEquals(Source.Solace, timeout!!.source())
        assertNull(handle(InvalidProtocolBufferException("bad")))
        // 401 means "no active trading accounts" only for Edge
        assertEquals(Failure.NoActiveTradingAccounts, handle(http401(), Source.Edge))
        assertNull(handle(http401(), Source.Other))
        assertTrue(recorded.isEmpty())

        // an I/O error is a network failure with the caller's source, and is recorded
        val io = IOException("offline")
        val network = handle(io, Source.SolaceRequest)
        assertTrue(network is Failure.NetworkConnection)
        assertEquals(Source.SolaceRequest, network!!.source())
        assertEquals(listOf<Throwable>(io), recorded)
        // outside production the exception's own text is shown
        assertEquals("offline", network.message(null))

        // anything else becomes a server error carrying the exception's text
        val other = handle(IllegalStateException("boom"))
        assertEquals(Failure.ServerError("boom", Source.Other), other)
        assertEquals("boom", other!!.message(null))
        assertEquals(2, recorded.size)
    }
}
