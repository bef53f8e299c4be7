package com.apollographql.ktor.adapter

import unnamed.bf7
import unnamed.htg
import unnamed.isg
import unnamed.k9y
import unnamed.mtx
import unnamed.rp

class KtorHttpUrlAdapter : rp<Any> {

  override fun fromJson(reader: isg, customScalarAdapters: bf7): Any {
    // `!!` throws on a null scalar, so a missing URL never becomes a value.
    val value = reader.nextString()!!
    return mtx.a(value).b()
  }

  override fun toJson(writer: htg, customScalarAdapters: bf7, value: Any) {
    // Any value that is not k9y throws ClassCastException here.
    value as k9y
    writer.value(value.f)
  }
}
