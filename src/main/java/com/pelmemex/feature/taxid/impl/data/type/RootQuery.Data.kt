package com.pelmemex.feature.taxid.impl.data.type

import unnamed.ResponseData

/**
 * Data is a marker interface extending ResponseData and declares no members.
 */
class RootQuery {
  interface Data: ResponseData
}
