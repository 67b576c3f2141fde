/*
 * Supplies encoder registrations and a byte-array pass-through for the codec. configure links each
 * message class to its g5.d encoder by calling config.a once per class. When config is a
 * ProtoEncoderRegistry, each pair is stored in its encoders map, and encode looks its encoder up
 * there, so configure has to run before encoding. kind is fixed per object and is read only by
 * apply, where every branch returns the same result. The static instance field holds one lazily
 * created kind-0 object, and TRANSFORMER is a separate kind-1 object built when the class loads.
 */
package app.codec;

import app.codec.*;

public final class ProtoConfig implements w0.e {
    /**
     * Starts null and is set by ensureInstance; because it is public and not final, other code can
     * also assign it directly.
     */
    public static ProtoConfig instance;
    /**
     * Set once in the constructor. apply switches on it, but case 2 and the default perform the
     * same cast, so no value of kind changes what apply returns.
     */
    public final int kind;
    public ProtoConfig(int kind) { this.kind = kind; }


    /**
     * Synchronized on the ProtoConfig class, so two threads calling this at the same time cannot
     * both see null and build two objects. Once instance is non-null, later calls change nothing.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ProtoConfig(0);
        }
    }

    /**
     * Built during class initialization, so it exists before any call to ensureInstance. It is a
     * different object from instance.
     */
    public static final ProtoConfig TRANSFORMER = new ProtoConfig(1);

    // Registers the encoder used for each message type.
    public void configure(h5.a_2 config) {
        // Every line follows one pattern: a class literal is the key and that encoder's shared
        // static object is the value. In ProtoEncoderRegistry.a, each call puts the pair into a
        // HashMap and removes the class from decoders. If one class were listed twice, the later
        // line would replace the earlier encoder.
        config.a(sb.class, u5_2.a);
        config.a(ff.class, m9_2.a);
        config.a(tb_2.class, v5_2.a);
        config.a(vb_2.class, x5_2.a);
        config.a(ub_2.class, w5_2.a);
        config.a(s2.b.class, y5_2.a);
        config.a(ma_2.class, o4_2.a);
        // Reading ProtoEncoderV3.INSTANCE here runs that class's static block the first time it is
        // read. That encoder's a method throws instead of writing, so any attempt to encode an
        // la_2 through it throws. The same holds for the other ProtoEncoderV entries further down.
        config.a(la_2.class, ProtoEncoderV3.INSTANCE);
        config.a(fb_2.class, j5_2.a);
        config.a(se.class, w8_2.a);
        config.a(ka_2.class, m4_2.a);
        config.a(ja_2.class, l4_2.a);
        config.a(cd_2.class, g7_2.a);
        config.a(ag.class, c5_2.a);
        config.a(bb.class, f5_2.a);
        config.a(ya_2.class, b5_2.a);
        config.a(dd_2.class, h7_2.a);
        config.a(pe.class, t8_2.a);
        config.a(qe.class, u8_2.a);
        config.a(oe.class, s8_2.a);
        config.a(bc_2.class, e6_2.a);
        config.a(zf.class, v3_2.a);
        config.a(cc_2.class, f6_2.a);
        config.a(ld_2.class, p7_2.a);
        config.a(od_2.class, s7_2.a);
        config.a(nd_2.class, r7.a);
        config.a(md_2.class, q7_2.a);
        config.a(xd.class, b8_2.a);
        config.a(yd.class, c8_2.a);
        config.a(ae.class, e8_2.a);
        config.a(zd.class, d8_2.a);
        config.a(yb_2.class, d6_2.a);
        config.a(be.class, f8_2.a);
        config.a(ce.class, g8_2.a);
        config.a(de.class, h8_2.a);
        config.a(ee.class, i8_2.a);
        config.a(ie.class, l8_2.a);
        config.a(he.class, m8_2.a);
        config.a(wd.class, x7_2.a);
        config.a(jb_2.class, o5_2.a);
        config.a(ud.class, z7_2.a);
        config.a(td.class, y7_2.a);
        config.a(vd.class, a8_2.a);
        config.a(re.class, v8_2.a);
        config.a(lf.class, s9_2.a);
        config.a(y9_2.class, a4_2.a);
        config.a(hb.z_2.class, y3_2.a);
        config.a(hb.m_2.class, x3.a);
        config.a(hb.c0_2.class, z3_2.a);
        config.a(aa_2.class, c4_2.a);
        config.a(z9_2.class, b4_2.a);
        config.a(ba_2.class, d4_2.a);
        config.a(ca_2.class, e4_2.a);
        config.a(da_2.class, f4_2.a);
        config.a(ea_2.class, g4_2.a);
        config.a(fa_2.class, h4_2.a);
        config.a(b2_2.class, r3_2.a);
        config.a(d2_2.class, t3_2.a);
        config.a(c2_2.class, s3_2.a);
        config.a(hb_2.class, m5_2.a);
        config.a(na_2.class, p4_2.a);
        config.a(q0_2.class, f2_2.a);
        config.a(p0_2.class, g2_2.a);
        config.a(wa_2.class, z4_2.a);
        config.a(s0_2.class, h2_2.a);
        config.a(r0_2.class, i2_2.a);
        config.a(e1_2.class, t2_2.a);
        config.a(d1.class, u2_2.a);
        config.a(u0_2.class, j2_2.a);
        config.a(t0_2.class, k2_2.a);
        config.a(k1_2.class, z2_2.a);
        config.a(j1_2.class, a3_2.a);
        config.a(o1_2.class, d3_2.a);
        // SpacingMath.class serves as a map key like the others; the SpacingMath class shown with
        // this code is abstract and has only static methods.
        config.a(SpacingMath.class, e3_2.a);
        config.a(a2_2.class, p3_2.a);
        config.a(z1_2.class, q3_2.a);
        config.a(q1_2.class, f3_2.a);
        config.a(p1_2.class, g3_2.a);
        config.a(s1_2.class, h3_2.a);
        config.a(r1.class, i3_2.a);
        config.a(tf.class, z8_2.a);
        config.a(mf.class, q4_2.a);
        config.a(qf.class, c6_2.a);
        config.a(pf.class, b6_2.a);
        config.a(nf.class, d5_2.a);
        config.a(sf.class, y8_2.a);
        config.a(rf.class, x8_2.a);
        config.a(uf.class, a9_2.a);
        config.a(of.class, k5_2.a);
        config.a(xf.class, u9_2.a);
        config.a(wf.class, v9_2.a);
        config.a(vf.class, t9_2.a);
        config.a(ue.class, c9_2.a);
        config.a(gb_2.class, l5_2.a);
        config.a(kb_2.class, p5_2.a);
        config.a(x9_2.class, w3_2.a);
        config.a(cb_2.class, g5_2.a);
        config.a(ib_2.class, ProtoEncoderV4.INSTANCE);
        config.a(xa_2.class, a5_2.a);
        config.a(pa_2.class, s4_2.a);
        config.a(qa_2.class, t4_2.a);
        config.a(oa_2.class, r4_2.a);
        config.a(ra_2.class, u4_2.a);
        config.a(xb_2.class, a6_2.a);
        config.a(wb_2.class, z5_2.a);
        config.a(o0.class, e2_2.a);
        config.a(if_.class, p9_2.a);
        config.a(kf.class, r9_2.a);
        config.a(jf.class, q9_2.a);
        config.a(w9.class, u3_2.a);
        config.a(ia_2.class, k4_2.a);
        config.a(ha_2.class, j4_2.a);
        config.a(ga_2.class, i4_2.a);
        config.a(v3.a_2.class, d7_2.a);
        config.a(bd_2.class, f7_2.a);
        config.a(ad_2.class, e7_2.a);
        config.a(c1_2.class, r2_2.a);
        config.a(b1_2.class, s2_2.a);
        config.a(ed_2.class, i7_2.a);
        config.a(hd_2.class, l7_2.a);
        config.a(fd_2.class, j7_2.a);
        config.a(gd_2.class, k7_2.a);
        config.a(g1_2.class, v2_2.a);
        config.a(f1_2.class, w2_2.a);
        config.a(ze.class, h9_2.a);
        config.a(ye.class, g9_2.a);
        config.a(gf.class, ProtoEncoderV8.INSTANCE);
        config.a(hf.class, o9_2.a);
        config.a(pd_2.class, t7_2.a);
        config.a(sd.class, w7.a);
        config.a(qd.class, u7.a);
        config.a(rd.class, v7_2.a);
        config.a(eb_2.class, i5_2.a);
        config.a(m1_2.class, b3_2.a);
        config.a(l1.class, c3_2.a);
        config.a(db.class, h5_2.a);
        config.a(za_2.class, e5_2.a);
        config.a(id.class, m7_2.a);
        config.a(kd_2.class, o7_2.a);
        config.a(jd_2.class, ProtoEncoderV6.INSTANCE);
        config.a(i1_2.class, x2_2.a);
        config.a(h1_2.class, y2_2.a);
        config.a(qc.class, t6_2.a);
        config.a(rc_2.class, u6_2.a);
        config.a(sc_2.class, v6_2.a);
        config.a(y0_2.class, ProtoEncoderV1.INSTANCE);
        config.a(x0_2.class, o2.a);
        config.a(nc_2.class, q6_2.a);
        config.a(oc_2.class, r6_2.a);
        config.a(pc_2.class, s6.a);
        config.a(w0_2.class, l2_2.a);
        config.a(v0_2.class, m2_2.a);
        config.a(tc_2.class, w6_2.a);
        config.a(uc_2.class, x6_2.a);
        config.a(vc_2.class, y6_2.a);
        config.a(wc_2.class, z6.a);
        config.a(a1_2.class, p2_2.a);
        config.a(z0_2.class, q2.a);
        config.a(we.class, d9_2.a);
        config.a(ve.class, e9_2.a);
        config.a(lb_2.class, q5_2.a);
        // FieldNumberMath is also an abstract class of static helpers, and here it appears only as
        // a map key.
        config.a(FieldNumberMath.class, s5_2.a);
        config.a(mb_2.class, r5.a);
        config.a(ob_2.class, t5_2.a);
        config.a(je.class, ProtoEncoderV7.INSTANCE);
        config.a(ke.class, o8_2.a);
        config.a(w1_2.class, l3_2.a);
        config.a(v1.class, m3_2.a);
        config.a(af.class, i9_2.a);
        config.a(fe.class, j8_2.a);
        config.a(ge.class, k8_2.a);
        config.a(u1_2.class, j3_2.a);
        config.a(t1_2.class, k3_2.a);
        config.a(xe.class, f9_2.a);
        config.a(mc_2.class, h6_2.a);
        config.a(lc_2.class, p6_2.a);
        config.a(ic_2.class, m6_2.a);
        config.a(hc_2.class, l6_2.a);
        config.a(jc_2.class, ProtoEncoderV5.INSTANCE);
        config.a(kc.class, o6_2.a);
        config.a(gc_2.class, k6_2.a);
        config.a(dc_2.class, g6_2.a);
        config.a(fc_2.class, j6_2.a);
        config.a(ec_2.class, i6_2.a);
        config.a(yc_2.class, b7_2.a);
        config.a(ua_2.class, x4_2.a);
        config.a(xc_2.class, a7_2.a);
        config.a(zc_2.class, c7_2.a);
        config.a(ta_2.class, w4_2.a);
        config.a(va_2.class, y4_2.a);
        config.a(te.class, b9_2.a);
        config.a(le.class, p8_2.a);
        config.a(df.class, l9_2.a);
        config.a(ne.class, r8_2.a);
        config.a(me.class, q8_2.a);
        config.a(bf.class, j9_2.a);
        config.a(y1.class, ProtoEncoderV2.INSTANCE);
        config.a(x1.class, o3_2.a);
        config.a(cf.class, k9_2.a);
        config.a(sa.class, v4_2.a);
    }

    /**
     * Both switch branches cast obj to byte[] and return it, so ProtoConfig(0), TRANSFORMER and a
     * kind-2 object all return the same array they receive. A null obj returns null; any other
     * non-byte[] object fails the cast with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        byte[] bytes;
        switch (kind) {
            case 2:
                bytes = (byte[]) obj;
                break;
            default:

                bytes = (byte[]) obj;
                break;
        }
        return bytes;
    }
}
