package app.viewer.data

/**
 * Base class for a [DataProvider] whose `loadBefore` and `loadAfter` load nothing unless overridden.
 */
abstract class PageLoader : DataProvider {
    /**
     * Neither default ever invokes callback, so no neighbouring page is delivered.
     */
    override fun loadBefore(key: Long, callback: (List<ImageSource>) -> Unit) {
    }
    override fun loadAfter(key: Long, callback: (List<ImageSource>) -> Unit) {
    }
}
