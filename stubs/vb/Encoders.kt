// Stand-in for shrunk Firebase object encoders (Firebase is not served here); each has only its shared instance a.
package vb

/**
 * Unlike Firebase's generated object encoders, none of these classes implements ObjectEncoder, so
 * no shared instance can write any field of a value.
 */
class a_2 private constructor() { companion object { @JvmField val a = a_2() } }
class b_2 private constructor() { companion object { @JvmField val a = b_2() } }
class c_2 private constructor() { companion object { @JvmField val a = c_2() } }
class d_2 private constructor() { companion object { @JvmField val a = d_2() } }
class e_2 private constructor() { companion object { @JvmField val a = e_2() } }
class f_2 private constructor() { companion object { @JvmField val a = f_2() } }
class g_2 private constructor() { companion object { @JvmField val a = g_2() } }
class h_2 private constructor() { companion object { @JvmField val a = h_2() } }
class i_2 private constructor() { companion object { @JvmField val a = i_2() } }
class j_2 private constructor() { companion object { @JvmField val a = j_2() } }
class k_2 private constructor() { companion object { @JvmField val a = k_2() } }
class l_2 private constructor() { companion object { @JvmField val a = l_2() } }
class m_2 private constructor() { companion object { @JvmField val a = m_2() } }
class n_2 private constructor() { companion object { @JvmField val a = n_2() } }
class o_2 private constructor() { companion object { @JvmField val a = o_2() } }
class p_2 private constructor() { companion object { @JvmField val a = p_2() } }
class q_2 private constructor() { companion object { @JvmField val a = q_2() } }
class r_2 private constructor() { companion object { @JvmField val a = r_2() } }
class s_2 private constructor() { companion object { @JvmField val a = s_2() } }
class t private constructor() { companion object { @JvmField val a = t() } }
class u_2 private constructor() { companion object { @JvmField val a = u_2() } }
class v_2 private constructor() { companion object { @JvmField val a = v_2() } }
class w_2 private constructor() { companion object { @JvmField val a = w_2() } }
class x_2 private constructor() { companion object { @JvmField val a = x_2() } }
class y_2 private constructor() { companion object { @JvmField val a = y_2() } }
class z_2 private constructor() { companion object { @JvmField val a = z_2() } }
