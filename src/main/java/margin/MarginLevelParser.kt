/*
 * Returns the first signed decimal percentage in the text, for example "-12.5%", or null.
 */
package margin

object MarginLevelParser {

    @JvmStatic
    fun getMarginLevel(text: String?): String? {
        return text?.let {
            val regex = "-?\\d+\\.?\\d*%".toRegex()
            regex.find(text)?.value
        }
    }
}
