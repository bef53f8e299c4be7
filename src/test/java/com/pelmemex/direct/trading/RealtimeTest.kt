package com.pelmemex.direct.trading

import app.main.tabs.MainTab
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.calendar.CalendarTest
import com.pelmemex.direct.ui.main.MainActivity
import app.timer.ConnectionState
import app.util.defaultProtoBuf
import com.pelmemex.core.solace.client.model.PayloadTypeRequest
import com.pelmemex.core.solace.client.model.PayloadTypeResponse
import com.pelmemex.core.solace.client.model.RequestProtobuf
import com.pelmemex.core.solace.client.model.ResponseProtobuf
import app.timer.ConnectionParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import unnamed.MetroViewModelGraph
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubserver.Server
import stubserver.Trading

/** The realtime layer, from the program's start: on the Trade tab the app opens the trading connection (MQTT 5). */
// The JDK's TLS, which takes the trust store that StartProgram gives the device (Robolectric's Conscrypt reads none).
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class RealtimeTest {

    @Before
    fun startOver() = Server.reset()

    @Ignore("waits for the profile answer (ProfileQuery, the home helper's Profile.kt), which JwtAccounts' credentials are cached under, " +
        "and for the kotlinx-serialization converter on the GarsaRen Retrofit (JwtAccountResponse's PascalCase names)")
    @Test
    fun tradeTabConnectsToTheBrokerThatJwtAccountsHandsOut() {
        StartProgram.signIn("trader@example.com")
        val main = StartProgram.launch().last() as MainActivity
        CalendarTest.tapTab(main, MainTab.Trade)
        // The connection is made on the app's background threads: the clock moves on until it stands (at most 5 s).
        repeat(10) { if (Trading.broker.logins.isEmpty()) StartProgram.idle() }
        assertEquals(listOf("trader@example.com"), Trading.broker.logins)
    }

    @Ignore("passes alone (RealtimeTest only); after other tests in the same run OkHttp's Conscrypt platform refuses the JDK's trust manager")
    @Test
    fun theBrokerTakesTheTradingConnectionOnlyWithTheUsersCredentialsAndAnswersRequests() = runBlocking {
        StartProgram.signIn("trader@example.com")
        val user = Server.state.userByEmail("trader@example.com")!!
        val (token, _) = Server.state.session(user)
        val account = user.accounts.first { it.kind == "real" }
        val client = MetroViewModelGraph(RuntimeEnvironment.getApplication()).tradingClient.value
        // The credentials as JwtAccounts hands them out: the broker's host, the user's e-mail and access token.
        val credentials = ConnectionParams("127.0.0.1:${Trading.brokerPort}", user.email, token)
        client.createSession(credentials)
        assertEquals(ConnectionState.ConnectedSuccessfully, client.connectionState.value)
        // A request on the account's topic is answered on the client's response topic.
        val ping = RequestProtobuf(PayloadTypeRequest.Ping, ByteArray(0), "ping-1", token)
        val answer = defaultProtoBuf.decodeFromByteArray(ResponseProtobuf.serializer(), client.createRequest(ping, "trading/requests/${account.login}"))
        assertEquals(PayloadTypeResponse.Ping, answer.payloadTypeResponse)
        client.disconnectSession()
        client.createSession(credentials.copy(password = "not-the-token"))
        assertEquals(ConnectionState.ConnectionFailed, client.connectionState.value)
    }
}
