/*
 * Maps model classes to shared objects through a builder and also acts as a pass-through Glide
 * ResourceTranscoder and loader-factory hook. The a override casts its builder to gc.d_2 and makes
 * 52 calls, pairing the a field of each of 26 vb objects with two different classes.
 * hasIntegrityIssue asks a lookup keyed by MTML_INTEGRITY_DETECT for a label on the text and
 * treats any label other than "none" as a finding. transcode and m hand back their input or a
 * fixed Glide singleton, and the class has no instance fields, so its four companion instances
 * behave alike.
 */
package analytics.encoders

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import vb.a0_2
import vb.a2_2
import vb.b0_2
import vb.b2_2
import vb.c0_2
import vb.c2
import vb.d0_2
import vb.d2_2
import vb.e0_2
import vb.e1_2
import vb.f0_2
import vb.f1_2
import vb.g0_2
import vb.g1_2
import vb.g_2
import vb.h0_2
import vb.h1_2
import vb.h_2
import vb.i0_2
import vb.i1_2
import vb.i_2
import vb.j0_2
import vb.j1_2
import vb.j_2
import vb.k0_2
import vb.k1_2
import vb.k_2
import vb.l0_2
import vb.l1_2
import vb.l_2
import vb.m0_2
import vb.m1_2
import vb.m_2
import vb.n0_2
import vb.n1_2
import vb.n_2
import vb.o0_2
import vb.o1_2
import vb.o_2
import vb.p0_2
import vb.p1_2
import vb.p_2
import vb.q0_2
import vb.q1_2
import vb.q_2
import vb.r0_2
import vb.r1_2
import vb.r_2
import vb.s0_2
import vb.s1_2
import vb.s_2
import vb.t
import vb.t0_2
import vb.t1_2
import vb.u0_2
import vb.u1_2
import vb.u_2
import vb.v0_2
import vb.v1_2
import vb.v_2
import vb.w0_2
import vb.w1_2
import vb.w_2
import vb.x0_2
import vb.x1_2
import vb.y0_2
import vb.y1_2
import vb.y_2
import vb.z0_2
import vb.z1_2
import vb.z_2

/**
 * Registers encoders for paired model types and also serves as a pass-through hook for the h5 and
 * ResourceTranscoder interfaces.
 */
class EncoderRegistry : h1.b_2, h5.x_2, ResourceTranscoder<Any, Any> {
    /**
     * INSTANCE, fallbackInstance, lazyInstance and defaultInstance are four distinct objects built
     * when the companion is initialized; the two flags start false, and nothing in this class
     * reads or sets them.
     */
    companion object {
        @JvmField
        var initialized: Boolean = false
        @JvmField
        var enabled: Boolean = false
        @JvmField
        val INSTANCE: EncoderRegistry = EncoderRegistry()
        @JvmField
        val fallbackInstance: EncoderRegistry = EncoderRegistry()
        @JvmField
        val lazyInstance: EncoderRegistry = EncoderRegistry()
        @JvmField
        val defaultInstance: EncoderRegistry = EncoderRegistry()
    }

    /**
     * The cast throws ClassCastException for any fc.a_2 that is not a gc.d_2, before any call is
     * made. Each pair of calls below passes the same second argument, so both classes in a pair
     * end up tied to one object; a new model type needs its own line with the matching vb object's
     * a.
     */
    override fun a(builder: fc.a_2) {
        builder as gc.d_2
        builder.a(d2_2::class.java, vb.d_2.a)
        builder.a(a0_2::class.java, vb.d_2.a)
        builder.a(c2::class.java, j_2.a)
        builder.a(g0_2::class.java, j_2.a)
        builder.a(k1_2::class.java, g_2.a)
        builder.a(h0_2::class.java, g_2.a)
        builder.a(j1_2::class.java, h_2.a)
        builder.a(i0_2::class.java, h_2.a)
        builder.a(b2_2::class.java, z_2.a)
        builder.a(z0_2::class.java, z_2.a)
        builder.a(a2_2::class.java, y_2.a)
        builder.a(y0_2::class.java, y_2.a)
        builder.a(l1_2::class.java, i_2.a)
        builder.a(j0_2::class.java, i_2.a)
        builder.a(z1_2::class.java, t.a)
        builder.a(k0_2::class.java, t.a)
        builder.a(t1_2::class.java, k_2.a)
        builder.a(l0_2::class.java, k_2.a)
        builder.a(r1_2::class.java, m_2.a)
        builder.a(m0_2::class.java, m_2.a)
        builder.a(q1_2::class.java, p_2.a)
        builder.a(q0_2::class.java, p_2.a)
        builder.a(p1_2::class.java, q_2.a)
        builder.a(r0_2::class.java, q_2.a)
        builder.a(n1_2::class.java, n_2.a)
        builder.a(o0_2::class.java, n_2.a)
        builder.a(f1_2::class.java, vb.b_2.a)
        builder.a(b0_2::class.java, vb.b_2.a)
        builder.a(e1_2::class.java, vb.a_2.a)
        builder.a(c0_2::class.java, vb.a_2.a)
        builder.a(o1_2::class.java, o_2.a)
        builder.a(p0_2::class.java, o_2.a)
        builder.a(m1_2::class.java, l_2.a)
        builder.a(n0_2::class.java, l_2.a)
        builder.a(g1_2::class.java, vb.c_2.a)
        builder.a(d0_2::class.java, vb.c_2.a)
        builder.a(s1_2::class.java, r_2.a)
        builder.a(s0_2::class.java, r_2.a)
        builder.a(u1_2::class.java, s_2.a)
        builder.a(t0_2::class.java, s_2.a)
        builder.a(v1_2::class.java, u_2.a)
        builder.a(u0_2::class.java, u_2.a)
        builder.a(y1_2::class.java, vb.x_2.a)
        builder.a(x0_2::class.java, vb.x_2.a)
        builder.a(x1_2::class.java, v_2.a)
        builder.a(v0_2::class.java, v_2.a)
        builder.a(w1_2::class.java, w_2.a)
        builder.a(w0_2::class.java, w_2.a)
        builder.a(i1_2::class.java, vb.e_2.a)
        builder.a(e0_2::class.java, vb.e_2.a)
        builder.a(h1_2::class.java, vb.f_2.a)
        builder.a(f0_2::class.java, vb.f_2.a)
    }

    // Runs the integrity model on the text; any prediction other than "none" counts as an issue.
    fun hasIntegrityIssue(text: String): Boolean {
        // When m6.a_2.b(this) is true, the method returns false at once and the model lookup never
        // runs.
        if (m6.a_2.b(this)) {
            return false
        }
        try {
            var str: String? = null
            if (!m6.a_2.b(this)) {
                try {
                    // The lookup receives one row of 30 zeros as its numeric input, beside a
                    // one-element array holding the text.
                    val values = FloatArray(30) { 0.0f }
                    val tag = d6.c_2.MTML_INTEGRITY_DETECT
                    val strArr = d6.e_2.f(tag, arrayOf(values), arrayOf(text))
                    // A null result array and a null first label both fall back to "none", so
                    // either gives false, while a returned label such as "x" gives true.
                    str = if (strArr != null) {
                        strArr[0] ?: "none"
                    } else {
                        "none"
                    }
                } catch (th: Throwable) {
                    m6.a_2.a(this, th)
                }
            }
            return "none" != str
        } catch (th: Throwable) {
            // A Throwable that reaches this outer handler is passed to m6.a_2.a, and the method
            // then reports no issue.
            m6.a_2.a(this, th)
            return false
        }
    }

    /**
     * Returns its input unchanged and ignores options.
     */
    override fun transcode(toTranscode: Resource<Any>, options: Options): Resource<Any> {
        return toTranscode

    }

    /**
     * Always returns the same UnitModelLoader instance, whatever the response.
     */
    override fun m(response: MultiModelLoaderFactory): ModelLoader<*, *> {
        return UnitModelLoader.getInstance<Any>()
    }


}
