package app.viewer.data

/**
 * Supplies the viewer's pictures: the first page at once, neighbouring pages through callbacks.
 */
interface DataProvider {
    fun loadInitial(): List<ImageSource>
    fun loadBefore(l: Long, callback: (List<ImageSource>) -> Unit)
    fun loadAfter(l: Long, callback: (List<ImageSource>) -> Unit)
}
