/*
 * Serves as the ViewModelProvider.Factory, building each requested view model by finding a
 * provider in the injected class-to-provider map. @Singleton gives one shared instance per
 * component.
 */
package com.gallavio.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Creates the view models bound in [ViewModelModule], each through its own provider.
 */
@Singleton
class ViewModelFactory
@Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries the exact key first, then the first key that is a subtype of modelClass, in map
        // iteration order. If neither matches, it throws IllegalArgumentException.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
