package app.hilt

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import h1.CreationExtras

/** Stand-in for newer androidx.lifecycle's default creation extras: the served 2.3.1 has none. */
val HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras: CreationExtras
    get() = CreationExtras.Empty
