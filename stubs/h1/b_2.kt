// Stand-in for a shrunk Firebase encoders configurator interface (Firebase is not served here).
package h1

interface b_2 {
    fun a(builder: fc.a_2)
}
