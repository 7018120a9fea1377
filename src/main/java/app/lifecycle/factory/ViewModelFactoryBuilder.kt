package app.lifecycle.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Builds a ViewModelProvider.Factory from mappings of [KClass] to ViewModel initializers.
 *
 * Use the [addInitializer] function to add mappings and then [build] to wrap them all up in a
 * factory.
 */
class ViewModelFactoryBuilder {
    /**
     * Insertion order matters: when classes repeat, the factory keeps the last match.
     */
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        // toTypedArray copies the list, so later addInitializer calls do not change a factory
        // already built.
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }
}
