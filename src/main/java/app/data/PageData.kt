/*
 * Holds a list of items; originalSize defaults to the list's size unless given.
 */
package app.data

data class PageData(val list: List<Any>, val originalSize: Int = list.size)
