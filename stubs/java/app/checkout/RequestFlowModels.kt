// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (the checkout's request flows NetworkRequestFlow, postRequest, RequestJsonFlowLambda and SendJsonRequest, which look
// the JSON writer of their request's type and the JSON reader of their answer's type up by a static field).
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.Serializable2
import io.primer.android.internal.Serializer
import io.primer.android.internal.TimerTypeSerializer
import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

/** A request body kept as its JSON, which its writer writes. */
abstract class JsonRequestBody(val json: JSONObject) : pg0

private fun bodyWriter() = object : qg0 {
    override fun a(t: pg0): JSONObject = (t as JsonRequestBody).json
}

/** NetworkRequestFlow's request (its writer in `b`). */
class RequestPayload(json: JSONObject) : JsonRequestBody(json), Serializer {
    companion object {
        @JvmField
        val b: TimerTypeSerializer = bodyWriter()
    }
}

/** postRequest's request (its writer in `f`). */
class PostRequest(json: JSONObject) : JsonRequestBody(json) {
    companion object {
        @JvmField
        val f: qg0 = bodyWriter()
    }
}

/** RequestJsonFlowLambda's request (its writer in `c`). */
class JsonRequestPayload(json: JSONObject) : JsonRequestBody(json) {
    companion object {
        @JvmField
        val c: qg0 = bodyWriter()
    }
}

/** SendJsonRequest's request (its writer in `a`). */
class JsonRequestData(json: JSONObject) : JsonRequestBody(json) {
    companion object {
        @JvmField
        val a: qg0 = bodyWriter()
    }
}

/** NetworkRequestFlow's answer, kept as its JSON (its reader in `b`). */
class ResponsePayload(val json: JSONObject) : Serializable2 {
    companion object {
        @JvmField
        val b: Factory2 = object : Factory2 {
            override fun deserialize(data: JSONObject): Serializable2 = ResponsePayload(data)
        }
    }
}

/** An answer kept as its JSON, like [DeserializableModel]: postRequest's (its reader in `c`). */
class PostResponse(val json: JSONObject) : mg0 {
    companion object {
        @JvmField
        val c: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 = PostResponse(t)
        }
    }
}

/** RequestJsonFlowLambda's answer, kept as its JSON (its reader in `d`). */
class JsonResponsePayload(val json: JSONObject) : mg0 {
    companion object {
        @JvmField
        val d: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 = JsonResponsePayload(t)
        }
    }
}

/** SendJsonRequest's answer, kept as its JSON (its reader in `j`). */
class JsonResponseData(val json: JSONObject) : mg0 {
    companion object {
        @JvmField
        val j: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 = JsonResponseData(t)
        }
    }
}
