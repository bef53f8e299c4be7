/*
 * The Simple XML root whose inline EventDateModel children are read into events. Because required
 * is false, a document with no such children is accepted.
 */
package com.pelmemex.direct.data.remote.data

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root
class ArrayOfEventDateModel(

    @field:ElementList(inline = true, name = "EventDateModel", required = false)
    var events: MutableList<Event>? = mutableListOf()
)
