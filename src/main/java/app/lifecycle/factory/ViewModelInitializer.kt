/*
 * Pairs a ViewModel class with the function that builds it from CreationExtras.
 */
package app.lifecycle.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
