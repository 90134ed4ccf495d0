package app.hilt

/** Lambdas the shrinker kept as singletons. */
object LambdaSingletons {
    /** What a history row's cancel does by default: nothing. */
    val historyItemCallback: (Any?) -> Unit = {}
}
