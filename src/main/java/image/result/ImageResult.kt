/*
 * Sealed base type extended by DrawableResult and SourceResult in this package.
 */
package image.result

public sealed class ImageResult
