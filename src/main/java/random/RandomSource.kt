/*
 * Supplies a Random by reading the calling thread's value from a ThreadLocal field.
 */
package random

import support.TypedThreadLocal
import java.util.Random

internal class RandomSource : RandomBase() {
    private val randomPool: ThreadLocal<Random> =
        TypedThreadLocal(3)

    override fun getRandom(): Random {
        return randomPool.get()
    }
}
