/*
 * Maps one EventDateModel XML element to an Event that can be passed in a Parcel. Every element is
 * optional. Each @field annotation binds a backing field, and the properties are var, so the
 * parser can write the values it finds into an instance after it has been built. Parcelize writes
 * and restores the primary constructor properties.
 */
package com.pelmemex.direct.data.remote.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = true, name = "EventDateModel")
@Parcelize
class Event(

    @field:Element(name = "IdEcoCalendar", required = false)
    var id: String,

    @field:Element(name = "Date", required = false)
    var date: String,

    @field:Element(name = "HTMLDescription", required = false)
    var description: String,

    @field:Element(name = "Volatility", required = false)
    var volatility: Int,

    @field:Element(name = "Name", required = false)
    var name: String,

    @field:Element(name = "Country", required = false)
    var country: String,

    @field:Element(name = "DisplayActual", required = false)
    var actual: String,

    @field:Element(name = "DisplayPrevious", required = false)
    var previous: String,

    @field:Element(name = "DisplayConsensus", required = false)
    var consensus: String,

    @field:Element(name = "Currency", required = false)
    var curency: String,

    @field:Element(name = "InternationalCode", required = false)
    var code: String,

    @field:Element(name = "Better", required = false)
    var better: Boolean,

    @field:Element(name = "Worst", required = false)
    var worst: Boolean,

    @field:Element(name = "TimeLeft", required = false)
    var timeLeft: Long,

    ): Parcelable {
        /**
         * The no-argument constructor sets the defaults the parser starts from. These are id "0",
         * empty strings, volatility 0, both flags false and timeLeft 0L. Any element missing from
         * the XML keeps its default.
         */
        constructor(): this("0", "", "",
            0, "", "",
            "", "", "",
            "", "", false,
            false, 0L)
}
