// Stand-in for Glide's model loaders and their factory, registry and opener under renamed names (not served under these names); nothing is loaded.
package model

import java.io.File

interface Loader

interface LoaderRegistry {
    fun build(modelClass: Class<*>, dataClass: Class<*>): Loader
}

interface LoaderFactory {
    fun buildLoader(registry: LoaderRegistry): Loader

    fun clearState()
}

interface FileOpener {
    fun openFile(file: File): Any

    fun closeResource(o: Any)

    fun getResourceClass(): Class<*>
}

class UrlModel

class ConverterLoader(val converter: Any, val kind: Int) : Loader

class UriFileLoader(val loader: Loader, val kind: Int) : Loader

class UrlStreamLoader(val loader: Loader) : Loader
