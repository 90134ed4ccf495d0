package bf

/** Stand-in for Kotlin's internal marker of an object that adapts a function to an interface. */
interface FunctionAdapter
