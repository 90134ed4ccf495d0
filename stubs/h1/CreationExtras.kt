package h1

/**
 * Stand-in for the view model creation extras of newer androidx.lifecycle (the served lifecycle
 * 2.3.1 has none): always empty.
 */
abstract class CreationExtras {
    object Empty : CreationExtras()
}
