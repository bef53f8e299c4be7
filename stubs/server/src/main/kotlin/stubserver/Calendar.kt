/*
 * Stand-in server, calendar group: the economic calendar (CalendarApi, GET calendar/calendar) as the XML list
 * that ArrayOfEventDateModel reads. The seed's events are placed at a day offset from today (UTC); the view
 * (yesterday, today, tomorrow, week, or range with from/to) picks the days that the answer holds.
 */
package stubserver

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

fun Routes.calendar() {
    on("GET", "/calendar/calendar") { req, _ ->
        val today = LocalDate.now(ZoneOffset.UTC)
        val days = when (req.query["view"]) {
            "yesterday" -> today.minusDays(1)..today.minusDays(1)
            "today" -> today..today
            "tomorrow" -> today.plusDays(1)..today.plusDays(1)
            "week" -> today.with(DayOfWeek.MONDAY)..today.with(DayOfWeek.SUNDAY)
            "range" -> runCatching { LocalDate.parse(req.query["from"])..LocalDate.parse(req.query["to"]) }.getOrNull()
            else -> null
        } ?: return@on Response(400, "<error>unknown view</error>", "application/xml")
        val events = req.state.seed.getAsJsonArray("calendarEvents").map { it.asJsonObject }
            .map { it to today.plusDays(it["dayOffset"].asLong).atTime(LocalTime.parse(it["time"].asString)) }
            .filter { (_, date) -> date.toLocalDate() in days }
            .sortedBy { it.second }
        val body = StringBuilder("<ArrayOfEventDateModel>")
        for ((event, date) in events) {
            body.append("<EventDateModel>")
            fun element(name: String, value: Any?) {
                if (value != null) body.append("<$name>").append(escapeXml(value.toString())).append("</$name>")
            }
            element("IdEcoCalendar", event["id"].str())
            element("Date", date.toString())
            element("HTMLDescription", event["description"].str())
            element("Volatility", event["volatility"].asInt)
            element("Name", event["name"].str())
            element("Country", event["country"].str())
            // An event still to come has no actual value yet.
            element("DisplayActual", if (date.toLocalDate() < today) event["actual"].str() else "")
            element("DisplayPrevious", event["previous"].str())
            element("DisplayConsensus", event["consensus"].str())
            element("Currency", event["currency"].str())
            element("InternationalCode", event["code"].str())
            body.append("</EventDateModel>")
        }
        Response(200, body.append("</ArrayOfEventDateModel>").toString(), "application/xml")
    }
}

private fun escapeXml(text: String) =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
