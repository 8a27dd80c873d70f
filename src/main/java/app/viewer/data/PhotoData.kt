/*
 * Pairs an image's numeric id with its URL as an ImageSource.
 */
package app.viewer.data

data class PhotoData(
    val id: Long,
    @JvmField val url: String
) : ImageSource
