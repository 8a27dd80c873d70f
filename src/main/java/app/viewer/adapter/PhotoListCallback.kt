/*
 * Turns each loaded PhotoData into a PhotoItem keyed by its id and passes the batch to the
 * consumer.
 */
package app.viewer.adapter

import app.viewer.data.ImageSource
import app.viewer.data.PhotoData
import app.viewer.source.ItemConsumer

class PhotoListCallback(
    val consumer: ItemConsumer,
    val kind: Int
) : (List<ImageSource>) -> Unit {
    override fun invoke(list: List<ImageSource>) {
        // Every kind value takes the same branch.
        when (kind) {
            else -> { consumer.addItems(list.map { PhotoItem(
                (it as PhotoData).id,
                it
            ) }) }
        }
    }
}
