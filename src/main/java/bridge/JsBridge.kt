package bridge

import com.pelmemex.feature.trading_chart.domain.model.ChartData
import com.pelmemex.feature.trading_chart.domain.model.JsEvent
import com.pelmemex.feature.trading_chart.domain.model.JsMessage
import com.google.gson.Gson
import javax.inject.Inject

/**
 * JSON link with the chart page: page messages are parsed with Gson, and replies become a script
 * that dispatches a DOM CustomEvent named by the message, with the payload as its detail.
 */
class JsBridge @Inject constructor() {
    private val gson = Gson()

    fun buildJsMessageScript(message: JsMessage): String = """
            var event = new CustomEvent('${message.name}', ${gson.toJson(mapOf("detail" to message.detail))});
            document.dispatchEvent(event);
        """.trimIndent()

    fun parseJsEvent(event: String): JsEvent = gson.fromJson(event, JsEvent::class.java)

    fun parseChartData(data: String): ChartData = gson.fromJson(data, ChartData::class.java)
}
