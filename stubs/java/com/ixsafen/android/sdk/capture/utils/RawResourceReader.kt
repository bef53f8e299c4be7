// Stand-in for the document-capture SDK (not served), written from the tree's AllDocumentsLocalDataSourceImpl: reads a
// raw resource of the app's as text.
package com.ixsafen.android.sdk.capture.utils

import android.content.Context

class RawResourceReader(private val context: Context) {
    fun read(id: Int): String = context.resources.openRawResource(id).bufferedReader().use { it.readText() }
}
