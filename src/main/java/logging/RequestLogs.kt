package logging

import app.logging.RequestLogger
import app.protocol.proto.ProtoMessageLite
import protocol.response.ProtoErrorRes

/** Logs this request or response with its parsed payload (RequestLogger in extension form). */
fun ProtoMessageLite.requestLog(payload: Any?, tag: String) = RequestLogger.requestLog(this, payload, tag)

/** Reads this message's payload as the server's error response. */
fun ProtoMessageLite.parseProtoErrorRes(): ProtoErrorRes = RequestLogger.parseProtoErrorRes(this)
