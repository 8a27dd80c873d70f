/*
 * Creates a view model only for classes that have a registered initializer. The loop compares each
 * initializer's modelClass with the requested class, and any match yields a new O_2. An
 * unregistered class makes the factory throw IllegalArgumentException naming it.
 */
package viewmodel

import androidx.lifecycle.O_2
import androidx.lifecycle.U_2
import androidx.lifecycle.X_2

class ViewModelFactory(
    vararg val initializers: ModelInitializer,
) : X_2 {
    override fun b(modelClass: Class<*>, extras: MutableExtras): U_2 {
        var viewModel: O_2? = null

        for (initializer in initializers) {
            if (initializer.modelClass == modelClass) {
                viewModel = O_2()
            }
        }

        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
