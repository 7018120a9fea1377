/*
 * Builds a requested ViewModel by finding its class among the initializers given at construction
 * and running each match with the creation extras.
 */
package app.lifecycle.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

internal class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer is run; the last match decides the result.
        var viewModel: T? = null
        for (viewModelInitializer in initializers) {
            // Class equality is exact, so a subclass of a registered class does not match. With no
            // initializers, every call throws.
            if (viewModelInitializer.clazz == modelClass) {
                viewModel = viewModelInitializer.initializer.invoke(extras) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
