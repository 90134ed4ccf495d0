// Stand-in for a shrunk Glide resource-transcoder interface.
package n5

interface a_2 {
    fun e(p1: d5.e0_2, p2: b5.j_2): d5.e0_2
}
