package a1

/** Stand-in for a shrunk fragment-ktx lambda: produces the view model owner from its producer. */
class ProducerLambda(private val producer: () -> Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = producer()
}
