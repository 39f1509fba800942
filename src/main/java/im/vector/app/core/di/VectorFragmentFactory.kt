package im.vector.app.core.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import timber.log.Timber
import javax.inject.Provider

/**
 * Builds the chat fragments through the screen component, so their constructors get their
 * dependencies. A fragment class the component does not know is built the default way, through
 * its no-argument constructor.
 */
class VectorFragmentFactory(
        private val creators: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        val creator = creators[fragmentClass]
                ?: creators.entries.firstOrNull { fragmentClass.isAssignableFrom(it.key) }?.value
        return if (creator == null) {
            Timber.v("Unknown fragment class: $className, built through its no-argument constructor")
            super.instantiate(classLoader, className)
        } else {
            creator.get()
        }
    }
}
