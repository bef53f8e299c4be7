// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (the checkout's request flows NetworkRequestFlow, postRequest, RequestJsonFlowLambda, SendJsonRequest, JsonPostFlow,
// FetchPaymentFlow, JsonPostRequestFlow, HttpRequestFlow, FetchJsonFlow and deleteRequest, which look the JSON writer of
// their request's type and the JSON reader of their answer's type up by a static field; the bodies that the checkout's
// repositories post are its request models, each written by the writer that its class keeps).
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
import java.lang.reflect.Modifier

/** A request body kept as its JSON, which its writer writes. */
abstract class JsonRequestBody(val json: JSONObject) : pg0

private fun bodyWriter() = object : qg0 {
    override fun a(t: pg0): JSONObject = if (t is JsonRequestBody) t.json else writerOf(t).a(t)
}

/** The writer that a request model of the checkout keeps in a static field of its class (e.g. ClientSessionActionsDataRequest's FACTORY). */
private fun writerOf(t: pg0): qg0 =
    t.javaClass.declaredFields
        .first { Modifier.isStatic(it.modifiers) && qg0::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }
        .get(null) as qg0

/** NetworkRequestFlow's request (its writer in `b`). */
class RequestPayload(json: JSONObject) : JsonRequestBody(json), Serializer {
    companion object {
        @JvmField
        val b: TimerTypeSerializer = bodyWriter()
    }
}

/** postRequest's and HttpRequestFlow's request (its writer in `f`). */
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

/** SendJsonRequest's request (its writer in `a`), JsonPostFlow's (in `c`). */
class JsonRequestData(json: JSONObject) : JsonRequestBody(json) {
    companion object {
        @JvmField
        val a: qg0 = bodyWriter()

        @JvmField
        val c: qg0 = bodyWriter()
    }
}

/** The writer that SerializerHolder keeps for the requests of FetchPaymentFlow and JsonPostRequestFlow: a body kept as its JSON. */
class RequestBodySerializer : qg0 {
    override fun a(t: pg0): JSONObject = (t as JsonRequestBody).json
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

/** An answer kept as its JSON, like [DeserializableModel]: postRequest's and HttpRequestFlow's (its reader in `c`). */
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

/** SendJsonRequest's, FetchPaymentFlow's and JsonPostRequestFlow's answer, kept as its JSON (its reader in `j`), JsonPostFlow's (in `c`). */
class JsonResponseData(val json: JSONObject) : mg0 {
    companion object {
        @JvmField
        val j: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 = JsonResponseData(t)
        }

        @JvmField
        val c: ng0 = j
    }
}

/** deleteRequest's answer, kept as its JSON (its reader in `b`). */
class DeleteResponse(val json: JSONObject) : mg0 {
    companion object {
        @JvmField
        val b: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 = DeleteResponse(t)
        }
    }
}

/** FetchJsonFlow's answer (the payment methods that a customer keeps), kept as its JSON (its reader in `b`). */
class PaymentMethodTokenResponse(val json: JSONObject) : mg0 {
    companion object {
        @JvmField
        val b: ng0 = object : ng0 {
            override fun deserialize(t: JSONObject): mg0 = PaymentMethodTokenResponse(t)
        }
    }
}
