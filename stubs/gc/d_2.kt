// Stand-in for a shrunk Firebase data-encoder builder (Firebase is not served here); it keeps no encoder.
package gc

class d_2 : fc.a_2 {
    fun a(type: Class<*>, encoder: Any) {}
}
