package app.viewer.data

/**
 * Supplies the viewer's pictures: the first page at once, neighbouring pages through callbacks.
 */
interface DataProvider {
    fun loadInitial(): List<ImageSource>
    fun loadBefore(key: Long, callback: (List<ImageSource>) -> Unit)
    fun loadAfter(key: Long, callback: (List<ImageSource>) -> Unit)
}
