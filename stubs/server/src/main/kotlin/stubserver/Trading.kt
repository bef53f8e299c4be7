/*
 * Stand-in server, trading group: JwtAccounts (the user's trading accounts and the credentials of the
 * trading connection, with the broker's host), and the trading service on the MQTT 5 broker (MqttBroker.kt):
 * each request (RequestProtobuf: 1 payload type, 2 payload, 3 client message id, 5 session token) is
 * answered on the client's response topic with a ResponseProtobuf (1 payload type, 2 payload), computed from
 * the account's positions and deals and the seed's instruments, whose prices move twice a second: start-screen
 * symbols, settings, spot-quote subscriptions (the prices then go to the client on quotes/SYMBOL), the trades
 * list, margin for an order, market orders (filled at the current price when the free margin covers them, else
 * refused with NotEnoughMargin), closing a position (a deal in the history), a position's stop loss and take
 * profit, the deal history; each fill or change is also sent to the client as an execution event. Settings
 * subscriptions are kept per client, which then hears of each change of a subscribed workspace.
 */
package stubserver

import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

fun Routes.trading() {
    on("GET", "/garsaren/JwtAccounts") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED", "Unauthorized")
        val token = req.headers["authorization"]!!.removePrefix("Bearer ")
        ok(mapOf(
            "Accounts" to user.accounts.filter { it.kind != "wallet" && !it.archived }.map {
                mapOf(
                    "Guid" to it.id.toString(), "PlatformType" to it.platform, "AccountType" to it.platform, "Login" to it.login,
                    "Credentials" to token, "Leverage" to it.leverage, "Status" to "Active", "IsDemo" to (it.kind == "demo"),
                    "Currency" to it.currency, "FundamentalData" to null,
                    // The topic that the account's requests are published to.
                    "Plugin" to "trading/requests/${it.login}",
                    "Notifications" to null, "Balance" to it.balance.toDouble(), "Credit" to 0.0,
                    // The topic of the account's service requests (symbols, settings, history).
                    "Service" to "trading/service/${it.login}",
                )
            },
            // The trading connection signs in with the user's e-mail and access token.
            "Credentials" to mapOf("Login" to user.email, "Password" to token, "MqttHosts" to listOf("127.0.0.1:${Trading.brokerPort}")),
            "UserName" to user.email,
            "BotURL" to null,
        ))
    }
}

object Trading {
    /** The broker's port: the setting's port plus 1000. */
    val brokerPort: Int get() = Server.port + 1000

    val broker = MqttBroker(
        authenticate = { login, password -> Server.state.userByToken(password)?.email == login },
        onRequest = ::answer,
    )

    /** An open position of a trading account: its volume in lots, opened at [price]. */
    class Position(val id: Long, val login: Long, val symbol: String, val buy: Boolean, var lots: BigDecimal, val price: BigDecimal, val time: Long) {
        var stopLoss: BigDecimal? = null
        var takeProfit: BigDecimal? = null
    }

    /** A deal of a trading account's history: the one that closed a position. */
    class Deal(val id: Long, val position: Position, val closePrice: BigDecimal, val profit: BigDecimal, val time: Long)

    private val positions = mutableListOf<Position>()
    private val deals = mutableListOf<Deal>()
    private val settings = mutableMapOf<Pair<String, String>, String>()
    private val settingsSubscribers = mutableSetOf<Pair<String, String>>()
    private var owner: State? = null

    /** The open positions of the trading account [login]. */
    fun positions(login: Long): List<Position> = synchronized(Server.state) { positions.filter { it.login == login } }

    /** The settings workspaces that the clients of [login] subscribed to. */
    @Synchronized
    fun settingsWorkspaces(login: String): List<String> = synchronized(Server.state) { settingsSubscribers.filter { it.first == login }.map { it.second } }
    /** The value of the settings workspace [key] that the clients of [login] stored last (the favourites' list). */
    fun setting(login: String, key: String): String? = synchronized(Server.state) { settings[login to key] }
    private var nextId = 5000L

    /** The positions, deals and settings belong to the server's state: a reset starts them over. */
    private fun startOverAfterReset() {
        if (owner !== Server.state) { positions.clear(); deals.clear(); settings.clear(); settingsSubscribers.clear(); owner = Server.state }
    }

    /** Leaves in the history of the trading account [login] a deal that closed a position on [symbol] at [time] (seconds). */
    fun addDeal(login: Long, symbol: String, time: Long): Unit = synchronized(Server.state) {
        startOverAfterReset()
        val instrument = instruments().first { it.symbol == symbol }
        deals += Deal(nextId++, Position(nextId++, login, symbol, true, BigDecimal("0.01"), instrument.ask, time), instrument.bid, BigDecimal.ZERO, time)
    }

    /** The price ticks so far: each moves every instrument's price. */
    @Volatile
    var tick = 0L
        private set

    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        broker.start(brokerPort)
        started = true
        // Prices move twice a second; each move goes to the clients that subscribed to the symbol.
        Thread({
            while (true) {
                Thread.sleep(500)
                tick++
                synchronized(Server.state) { instruments() }.forEach { broker.publish("quotes/${it.symbol}", message(BID_ASK, priceEvent(it))) }
            }
        }, "stub-trading-prices").apply { isDaemon = true }.start()
    }

    /** An instrument of the seed with its price now. */
    class Instrument(val symbol: String, val description: String, val digits: Int, val group: String, val bid: BigDecimal, val ask: BigDecimal, val dayOpen: BigDecimal) {
        val contractSize: BigDecimal get() = when (group) { "Forex" -> BigDecimal(100000); "Metals" -> BigDecimal(100); else -> BigDecimal.ONE }
        val base: String get() = symbol.take(3)
        val quote: String get() = symbol.takeLast(3)
    }

    fun instruments(): List<Instrument> = Server.state.instruments.mapIndexed { i, e ->
        val o = e.asJsonObject
        val digits = o["digits"].asInt
        val move = BigDecimal(1 + 0.0005 * Math.sin(tick / 3.0 + i))
        fun price(key: String) = BigDecimal(o[key].asString).multiply(move).setScale(digits, RoundingMode.HALF_UP)
        Instrument(o["symbol"].asString, o["description"].asString, digits, o["group"].asString, price("bid"), price("ask"), BigDecimal(o["bid"].asString))
    }

    private fun answer(request: MqttRequest): ByteArray {
        val fields = Proto.read(request.payload)
        val type = (fields[1] as? Long)?.toInt()
        val body = fields[2] as? ByteArray ?: ByteArray(0)
        // With the environment's STUB_SERVER_LOG set, each request goes to stderr, as the HTTP ones do.
        if (System.getenv("STUB_SERVER_LOG") != null) System.err.println("stub broker: ${request.login} ${request.topic} request $type")
        return synchronized(Server.state) {
            startOverAfterReset()
            val user = (fields[5] as? ByteArray)?.let { Server.state.userByToken(String(it)) }
            // Requests go to the account's topics (trading/requests/LOGIN, trading/service/LOGIN).
            val account = user?.account(request.topic.substringAfterLast('/'))
            when {
                type == PING -> response(PING + 1, Proto().long(2, System.currentTimeMillis() / 1000).bytes())
                user == null || account == null -> error(type, "No trading account at ${request.topic}")
                else -> answerAccount(type, Proto.read(body), body, request, user, account)
            }
        }
    }

    private fun answerAccount(type: Int?, fields: Map<Int, Any>, body: ByteArray, request: MqttRequest, user: User, account: Account): ByteArray {
        val instruments = instruments()
        return when (type) {
            START_SCREEN_SYMBOLS -> response(type + 1, Proto().apply {
                instruments.forEach { bytes(2, symbolInfo(it)) }
                bytes(3, group("Popular", instruments.map { it.symbol }, emptyList()))
                instruments.groupBy { it.group }.forEach { (name, list) -> bytes(3, group(name, list.map { it.symbol }, emptyList())) }
            }.bytes())
            // The named instruments' details and prices (FilteredSymbolsRequest: 2 symbol names), which the instrument
            // screen shows.
            FILTERED_SYMBOLS -> {
                val named = Proto.strings(body, 2).let { names -> instruments.filter { it.symbol in names } }
                response(type + 1, Proto().apply {
                    named.forEach { bytes(2, symbol(it)) }
                    named.forEach { bytes(3, symbolPrice(it)) }
                }.bytes())
            }
            GET_SETTINGS -> response(type + 1, Proto().string(3, settings[user.email to text(fields[2])] ?: "").bytes())
            SET_SETTINGS -> {
                settings[user.email to text(fields[2])] = text(fields[3])
                // The clients that subscribed to the workspace hear of the change (WorkspaceSettingsUpdated).
                val event = message(WORKSPACE_SETTINGS_UPDATED, Proto().string(2, text(fields[2])).string(3, text(fields[3])).bytes())
                settingsSubscribers.filter { it.second == text(fields[2]) }.map { it.first }.distinct()
                    .forEach { broker.publish("settings/${account.login}", event, login = it) }
                response(type + 1, ByteArray(0))
            }
            // A settings subscription (SettingsSubscriptionRequest: 2 workspaces) is kept per client login.
            SUBSCRIBE_SETTINGS, UNSUBSCRIBE_SETTINGS -> {
                val workspaces = Proto.strings(body, 2).map { request.login to it }
                if (type == SUBSCRIBE_SETTINGS) settingsSubscribers += workspaces else settingsSubscribers -= workspaces.toSet()
                response(SUCCESS, ByteArray(0))
            }
            SUBSCRIBE_SPOT_QUOTES -> {
                val names = Proto.strings(body, 4)
                names.forEach { broker.subscribe(request.login, "quotes/$it") }
                response(type + 1, Proto().apply { instruments.filter { it.symbol in names }.forEach { bytes(1, symbolPrice(it)) } }.bytes())
            }
            UNSUBSCRIBE_SPOT_QUOTES -> response(type + 1, ByteArray(0))
            TRADES_LIST -> response(type + 1, tradesList(account, instruments))
            // MarginForOrderRequest (5 stake) takes the margins as decimal strings; the older MarginRequest, which names
            // its payload type (1) and sends the stake as 3, takes them as doubles (MarginResponse: 2 required, 3 free).
            MARGIN_FOR_ORDER -> {
                val instrument = instruments.firstOrNull { it.symbol == text(fields[2]) } ?: return error(type, "Unknown symbol")
                val older = fields[1] != null
                val required = margin(account, instrument, lots(account, fields[if (older) 3 else 5]))
                val free = freeMargin(account, instruments)
                if (older) return response(type + 1, Proto().double(2, required.toDouble()).double(3, free.toDouble()).bytes())
                response(type + 1, Proto().string(2, required.toPlainString()).string(3, free.toPlainString()).bytes())
            }
            CREATE_ORDER -> {
                val instrument = instruments.firstOrNull { it.symbol == text(fields[2]) } ?: return error(type, "Unknown symbol")
                val lots = lots(account, fields[5])
                val buy = (fields[4] as? Long ?: 0L) == 0L
                // A market order is filled at the current price if the account's free margin covers it.
                if (margin(account, instrument, lots) > freeMargin(account, instruments)) {
                    return response(ORDER_ERROR, Proto().long(2, NOT_ENOUGH_MARGIN).string(5, "Not enough margin").bytes())
                }
                val position = Position(nextId++, account.login, instrument.symbol, buy, lots, if (buy) instrument.ask else instrument.bid, System.currentTimeMillis() / 1000)
                positions += position
                broker.publish("executions/${account.login}", execution(FILLED, position, null), login = request.login)
                response(SUCCESS, ByteArray(0))
            }
            TRADE_INTO_POSITION -> {
                val position = positions.firstOrNull { it.id == fields[2] && it.login == account.login } ?: return error(type, "No such position")
                val instrument = instruments.first { it.symbol == position.symbol }
                val close = if (position.buy) instrument.bid else instrument.ask
                // A stake (TradeIntoPositionRequest: 4) below the position's closes that part of it; none, or all of
                // it, closes the whole position.
                val part = (fields[4] as? Long)?.let { lots(account, it) }?.takeIf { it.signum() > 0 && it < position.lots }
                val closed = if (part == null) position else Position(position.id, position.login, position.symbol, position.buy, part, position.price, position.time)
                val deal = Deal(nextId++, closed, close, profit(account, closed, instrument), System.currentTimeMillis() / 1000)
                deals += deal
                account.balance = account.balance + deal.profit
                if (part == null) {
                    positions -= position
                    broker.publish("executions/${account.login}", execution(FILLED, null, deal), login = request.login)
                } else {
                    // The rest stays open, told to the client as a replaced order.
                    position.lots = position.lots - part
                    broker.publish("executions/${account.login}", execution(REPLACED, position, null), login = request.login)
                }
                response(SUCCESS, ByteArray(0))
            }
            // A position's stop loss and take profit (AmendStopLossTakeRequest: 2 position id, 3 stop loss, 4 take
            // profit; 0 for none), told to the client as a replaced order.
            AMEND_POSITION -> {
                val position = positions.firstOrNull { it.id == fields[2] && it.login == account.login } ?: return error(type, "No such position")
                position.stopLoss = (fields[3] as? Double)?.takeIf { it != 0.0 }?.toBigDecimal()
                position.takeProfit = (fields[4] as? Double)?.takeIf { it != 0.0 }?.toBigDecimal()
                broker.publish("executions/${account.login}", execution(REPLACED, position, null), login = request.login)
                response(SUCCESS, ByteArray(0))
            }
            DEAL_HISTORY -> {
                val from = fields[2] as? Long ?: 0L
                val to = fields[3] as? Long ?: Long.MAX_VALUE
                val list = deals.filter { it.position.login == account.login && it.time in from..to }.sortedByDescending { it.time }
                val page = list.drop((fields[5] as? Long ?: 0L).toInt()).take((fields[4] as? Long ?: 20L).toInt())
                response(type + 1, Proto().apply {
                    page.forEach { bytes(2, deal(it)) }
                    string(3, list.fold(BigDecimal.ZERO) { sum, d -> sum + d.profit }.toPlainString())
                }.bytes())
            }
            // An instrument's bars (TrendbarListRequest: 2 symbol, 3 period, 4 from, 5 to, in seconds), each from the
            // instrument's price at its start and end; prices in units of 10^-5 (Trendbar: 1 low, 2-4 deltas, 5 minutes).
            TRENDBAR_LIST -> {
                val index = instruments.indexOfFirst { it.symbol == text(fields[2]) }
                if (index < 0) return error(type, "Unknown symbol")
                val period = TRENDBAR_SECONDS[(fields[3] as? Long ?: 5L).toInt()] ?: 3600L
                val from = fields[4] as? Long ?: 0L
                val to = fields[5] as? Long ?: 0L
                fun price(at: Long) = (instruments[index].dayOpen.toDouble() * (1 + 0.002 * Math.sin(at / 14400.0 + index)) * 100000).toLong()
                response(type + 1, Proto().apply {
                    long(1, (type + 1).toLong())
                    generateSequence((from + period - 1) / period * period) { it + period }.takeWhile { it <= to }.forEach { start ->
                        val open = price(start)
                        val close = price(start + period)
                        val low = minOf(open, close)
                        bytes(2, Proto().long(1, low).long(2, open - low).long(3, close - low).long(4, maxOf(open, close) - low)
                            .long(5, start / 60).bytes())
                    }
                    string(4, text(fields[2]))
                }.bytes())
            }
            else -> error(type, "Unsupported request $type")
        }
    }

    /** A trendbar period's length in seconds, by its TimeFrame number. */
    private val TRENDBAR_SECONDS = mapOf(1 to 60L, 2 to 300L, 3 to 900L, 4 to 1800L, 5 to 3600L, 6 to 7200L, 7 to 14400L, 8 to 86400L, 15 to 43200L)

    /** Volume in lots: MT5 accounts send ten-thousandths of a lot. */
    private fun lots(account: Account, stake: Any?) =
        BigDecimal(stake as? Long ?: 0L).divide(BigDecimal(if (account.platform == "MT5") 10000 else 100))

    private fun toAccount(amount: BigDecimal, currency: String, account: Account) =
        amount.multiply(Server.state.rate(currency, account.currency) ?: BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP)

    private fun margin(account: Account, instrument: Instrument, lots: BigDecimal) = toAccount(
        lots.multiply(instrument.contractSize).multiply(instrument.ask).divide(BigDecimal(account.leverage.coerceAtLeast(1)), 2, RoundingMode.HALF_UP),
        instrument.quote, account,
    )

    private fun profit(account: Account, position: Position, instrument: Instrument): BigDecimal {
        val close = if (position.buy) instrument.bid else instrument.ask
        val move = if (position.buy) close - position.price else position.price - close
        return toAccount(move.multiply(position.lots).multiply(instrument.contractSize), instrument.quote, account)
    }

    private fun open(account: Account) = positions.filter { it.login == account.login }

    private fun freeMargin(account: Account, instruments: List<Instrument>): BigDecimal {
        val open = open(account)
        val used = open.fold(BigDecimal.ZERO) { sum, p -> sum + margin(account, instruments.first { it.symbol == p.symbol }, p.lots) }
        val floating = open.fold(BigDecimal.ZERO) { sum, p -> sum + profit(account, p, instruments.first { it.symbol == p.symbol }) }
        return account.balance + floating - used
    }

    private fun cents(amount: BigDecimal) = amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()

    private fun tradesList(account: Account, instruments: List<Instrument>): ByteArray {
        val open = open(account)
        return Proto().apply {
            open.forEach { bytes(2, position(account, it, instruments.first { i -> i.symbol == it.symbol })) }
            long(4, cents(open.fold(BigDecimal.ZERO) { sum, p -> sum + margin(account, instruments.first { it.symbol == p.symbol }, p.lots) }))
            long(5, cents(account.balance))
            long(6, 0)
            long(7, 0)
            long(8, account.leverage.toLong())
        }.bytes()
    }

    // The trader id is the account's login: the client takes each execution to the account that it names.
    private fun tradeData(position: Position) = Proto().string(1, position.symbol).long(2, cents(position.lots))
        .long(3, if (position.buy) 0 else 1).long(4, position.login).long(5, position.time).bytes()

    private fun position(account: Account, position: Position, instrument: Instrument) = Proto().long(1, position.id)
        .bytes(2, tradeData(position)).string(4, position.price.toPlainString()).levels(position)
        .long(10, cents(margin(account, instrument, position.lots))).long(14, cents(profit(account, position, instrument))).bytes()

    private fun deal(deal: Deal) = Proto().long(1, deal.id).long(2, deal.id).long(3, if (deal.position.buy) 1 else 0).long(4, 1)
        .long(5, deal.time).string(6, deal.position.symbol).string(7, deal.closePrice.toPlainString())
        .long(8, deal.position.lots.movePointRight(4).toLong()).string(9, deal.profit.toPlainString()).long(12, deal.position.id)
        .long(14, 0).string(18, "1").string(19, deal.position.price.toPlainString()).long(21, if (deal.position.buy) 1 else 0).bytes()

    /** The execution event of a filled order: the position it opened, or the deal that closed one. */
    private fun execution(type: Long, position: Position?, deal: Deal?): ByteArray {
        val order = Proto().long(1, nextId++).bytes(2, tradeData(position ?: deal!!.position)).long(3, 0).bytes()
        return message(EXECUTION, Proto().long(2, type).apply {
            if (position != null) bytes(3, Proto().long(1, position.id).bytes(2, tradeData(position)).string(4, position.price.toPlainString()).levels(position).bytes())
            bytes(4, order)
            if (deal != null) {
                // The closed position goes along with no stake left and its close time: the client tells a close by it.
                val closed = Proto().string(1, deal.position.symbol).long(2, 0).long(3, if (deal.position.buy) 0 else 1)
                    .long(4, deal.position.login).long(5, deal.position.time).long(6, deal.time).bytes()
                bytes(3, Proto().long(1, deal.position.id).bytes(2, closed).string(4, deal.position.price.toPlainString()).bytes())
                bytes(5, deal(deal))
            }
        }.bytes())
    }

    private fun Proto.levels(position: Position) = apply {
        position.stopLoss?.let { string(5, it.toPlainString()) }
        position.takeProfit?.let { string(6, it.toPlainString()) }
    }

    /** An instrument of the start-screen symbols (ShortSymbolInfoResponse), with its pip one digit above the last, as [symbol]'s. */
    private fun symbolInfo(it: Instrument) = Proto().string(2, it.symbol).string(3, it.description).long(4, 1)
        .double(5, it.contractSize.toDouble()).double(6, 0.01).double(7, 0.01).double(8, 100.0).double(9, 0.01)
        .string(10, it.base).long(11, it.digits.toLong()).string(13, it.quote).long(14, (it.digits - 1).toLong())
        .bytes(15, Proto().double(1, it.bid.toDouble()).double(2, it.ask.toDouble()).double(3, it.dayOpen.toDouble())
            .double(4, (it.bid - it.dayOpen).divide(it.dayOpen, 6, RoundingMode.HALF_UP).movePointRight(2).toDouble()).bytes())
        .long(17, 2).bytes()

    /**
     * An instrument's details as SymbolProtobuf numbers them; volumes in lots, the pip one digit above the last, its
     * unit of measure (what a lot is counted in) the base asset, as in [symbolInfo].
     */
    private fun symbol(it: Instrument) = Proto().string(1, it.symbol).string(2, it.group).long(3, it.digits.toLong())
        .long(4, (it.digits - 1).toLong()).string(6, it.contractSize.toPlainString()).string(12, it.description)
        .string(13, it.quote).string(14, it.base).string(18, "0.01").string(19, "100").string(20, "0.01").long(21, 1)
        .string(22, it.base).string(24, it.symbol).bytes()

    private fun group(name: String, symbols: List<String>, subGroups: List<ByteArray>) =
        Proto().string(1, name).apply { symbols.forEach { string(2, it) }; subGroups.forEach { bytes(3, it) } }.bytes()

    /** A symbol's price with its day: it opened at the seed's bid, which it moves around by at most 0.05 % (its low and high). */
    private fun symbolPrice(it: Instrument) = Proto().string(1, it.symbol).string(2, it.bid.toPlainString())
        .string(3, it.ask.toPlainString()).long(4, System.currentTimeMillis() / 1000).string(5, it.dayOpen.toPlainString())
        .string(6, it.dayOpen.multiply(BigDecimal("0.9995")).setScale(it.digits, RoundingMode.HALF_UP).toPlainString())
        .string(7, it.dayOpen.multiply(BigDecimal("1.0005")).setScale(it.digits, RoundingMode.HALF_UP).toPlainString())
        .string(8, (it.bid - it.dayOpen).toPlainString())
        .string(9, (it.bid - it.dayOpen).divide(it.dayOpen, 6, RoundingMode.HALF_UP).movePointRight(2).toPlainString()).bytes()

    private fun priceEvent(it: Instrument) = Proto().string(2, it.bid.toPlainString()).string(3, it.ask.toPlainString())
        .string(10, it.symbol).long(20, System.currentTimeMillis() / 1000).bytes()

    private fun message(type: Long, payload: ByteArray) = Proto().long(1, type).bytes(2, payload).bytes()

    private fun text(value: Any?) = (value as? ByteArray)?.let { String(it) } ?: ""

    private fun error(type: Int?, description: String) =
        response(ERROR, Proto().long(1, ERROR.toLong()).string(3, description).long(4, (type ?: 0).toLong()).bytes())

    private fun response(type: Int, payload: ByteArray) = Proto().long(1, type.toLong()).bytes(2, payload).bytes()

    private const val ERROR = 50
    private const val PING = 52
    private const val ORDER_ERROR = 138
    private const val SUCCESS = 139
    private const val FILTERED_SYMBOLS = 409
    private const val SUBSCRIBE_SPOT_QUOTES = 601
    private const val UNSUBSCRIBE_SPOT_QUOTES = 608
    private const val CREATE_ORDER = 800
    private const val TRADE_INTO_POSITION = 803
    private const val AMEND_POSITION = 804
    private const val MARGIN_FOR_ORDER = 810
    private const val TRADES_LIST = 820
    private const val GET_SETTINGS = 866
    private const val SET_SETTINGS = 868
    private const val SUBSCRIBE_SETTINGS = 896
    private const val UNSUBSCRIBE_SETTINGS = 897
    private const val WORKSPACE_SETTINGS_UPDATED = 870L
    private const val DEAL_HISTORY = 1104
    private const val START_SCREEN_SYMBOLS = 1326
    private const val TRENDBAR_LIST = 480
    private const val NOT_ENOUGH_MARGIN = 204L
    private const val BID_ASK = 10L
    private const val EXECUTION = 805L
    private const val FILLED = 1L
    private const val REPLACED = 2L
}

/** Protocol buffers' wire format, as much as the trading messages use: varints and length-delimited fields. */
class Proto {
    private val out = ByteArrayOutputStream()

    fun long(field: Int, value: Long) = apply { varint((field shl 3).toLong()); varint(value) }

    fun bytes(field: Int, value: ByteArray) = apply { varint(((field shl 3) or 2).toLong()); varint(value.size.toLong()); out.write(value) }

    fun string(field: Int, value: String) = bytes(field, value.toByteArray())

    fun double(field: Int, value: Double) = apply {
        varint(((field shl 3) or 1).toLong())
        val bits = java.lang.Double.doubleToLongBits(value)
        for (i in 0 until 8) out.write((bits ushr (8 * i)).toInt() and 0xFF)
    }

    fun bytes(): ByteArray = out.toByteArray()

    private fun varint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) { out.write(((v and 0x7F) or 0x80).toInt()); v = v ushr 7 }
        out.write(v.toInt())
    }

    companion object {
        /** The values of a repeated string field. */
        fun strings(bytes: ByteArray, field: Int): List<String> = each(bytes).filter { it.first == field }.mapNotNull { (it.second as? ByteArray)?.let(::String) }

        /** The fields of a message by number: varints as Long, doubles as Double, length-delimited ones as ByteArray (the last of a repeated one). */
        fun read(bytes: ByteArray): Map<Int, Any> = each(bytes).toMap()

        /** The fields of a message in order, repeated ones as often as they occur. */
        fun each(bytes: ByteArray): List<Pair<Int, Any>> {
            val fields = mutableListOf<Pair<Int, Any>>()
            var i = 0
            fun varint(): Long {
                var value = 0L
                var shift = 0
                while (true) {
                    val b = bytes[i++].toInt() and 0xFF
                    value = value or ((b and 0x7F).toLong() shl shift)
                    if (b and 0x80 == 0) return value
                    shift += 7
                }
            }
            while (i < bytes.size) {
                val key = varint().toInt()
                when (key and 7) {
                    0 -> fields += (key shr 3) to varint()
                    1 -> { fields += (key shr 3) to java.lang.Double.longBitsToDouble((0 until 8).fold(0L) { v, b -> v or ((bytes[i + b].toLong() and 0xFF) shl (8 * b)) }); i += 8 }
                    2 -> { val n = varint().toInt(); fields += (key shr 3) to bytes.copyOfRange(i, i + n); i += n }
                    5 -> { i += 4 }
                }
            }
            return fields
        }
    }
}
