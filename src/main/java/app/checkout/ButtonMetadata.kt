/*
 * Styling data for a button: icons, colors, border, corner radius, text and icon position. Every
 * field except the icon list is nullable.
 */
package app.checkout

data class ButtonMetadata(
        val iconDisplayMetadata : List<*>,
        val backgroundColor: ColorData?,
        val borderColor : ColorData?,
        val borderWidth : BorderWidthData?,
        val cornerRadius : Float?,
        val text : String?,
        val textColor : ColorData?,
        val iconPosition : IconPosition?
)
