/*
 * Turns values SQLite cannot hold directly into strings and back. Uri and the two document enums
 * go through their string forms. Account lists, a transfer account and lists of strings and ints
 * go through JSON, using one shared Gson. Each from method writes a value and its matching to
 * method reads it back, so the two halves of a pair must change together. The Uri, enum and JSON
 * writers store a null input as the text null rather than SQL NULL.
 */
package com.pelmemex.direct.data.local

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.TypeConverter
import com.pelmemex.direct.temp_base.data.model.CompanyAccount
import com.pelmemex.direct.temp_base.data.model.PoaAccount
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@StabilityInferred(parameters = 0)
class Converters {
    /**
     * One Gson is reused by every JSON converter instead of being built per call.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromUri(uri: Uri?): String {
        return uri.toString()
    }

    @TypeConverter
    fun toUri(value: String): Uri? {
        // Reverses fromUri. A null Uri was stored as the text null, so exactly that string maps
        // back to null and anything else is parsed.
        return if (value == "null") null else Uri.parse(value)
    }

    @TypeConverter
    fun fromDocumentCategory(category: DocumentCategory?): String? {
        // A null category becomes the text null, not SQL NULL. DocumentCategory.from receives that
        // text on read.
        return category.toString()
    }

    @TypeConverter
    fun toDocumentCategory(value: String?): DocumentCategory? {
        return DocumentCategory.from(value)
    }

    @TypeConverter
    fun fromDocumentSide(side: DocumentSide?): String? {
        return side.toString()
    }

    @TypeConverter
    fun toDocumentSide(value: String?): DocumentSide? {
        return DocumentSide.from(value)
    }

    @TypeConverter
    fun fromCompanyAccountList(list: List<CompanyAccount>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toCompanyAccountList(value: String?): List<CompanyAccount>? {
        return if (value != null) {
            // The TypeToken subclass keeps the element type at runtime. Without it Gson would not
            // know to build CompanyAccount objects for the list items.
            val type = object : TypeToken<List<CompanyAccount>>() {}.type
            gson.fromJson(value, type)
        } else {
            null
        }
    }

    @TypeConverter
    fun fromPoaAccountList(list: List<PoaAccount>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toPoaAccountList(value: String?): List<PoaAccount>? {
        return if (value != null) {
            val type = object : TypeToken<List<PoaAccount>>() {}.type
            gson.fromJson(value, type)
        } else {
            null
        }
    }

    @TypeConverter
    fun fromTransferAccount(account: TransferAccount?): String {
        return gson.toJson(account)
    }

    @TypeConverter
    fun toTransferAccount(value: String?): TransferAccount? {
        // Gson returns null both for a null string and for the text null that fromTransferAccount
        // writes for a null account.
        return gson.fromJson(value, TransferAccount::class.java)
    }

    @TypeConverter
    fun fromListString(list: List<String>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toListString(value: String?): List<String>? {
        return if (value != null) {
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(value, type)
        } else {
            null
        }
    }

    @TypeConverter
    fun fromListInt(list: List<Int>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toListInt(value: String?): List<Int>? {
        return if (value != null) {
            // Same TypeToken pattern: the JSON [1,2] reads back as a List of Int 1 and 2.
            val type = object : TypeToken<List<Int>>() {}.type
            gson.fromJson(value, type)
        } else null
    }
}
