package androidx.fragment.app

/** Stand-in for a shrunk fragment-ktx lambda ({ this }): the fragment as its own view model owner. */
class j1_2(val kind: Int, private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
