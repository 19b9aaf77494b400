/*
 * Routes calls from several interfaces through one class whose constructor kind picks the body.
 * apply passes its argument, cast to ql, to one of ten static methods for kinds 8 to 17 and to
 * AppLovinNativeAdImpl.x otherwise. f runs a different body for each kind from 19 to 28, and
 * unlisted kinds share the last one. a ignores kind.
 */
package app.sdk.callbacks

import com.applovin.impl.qb_2
import com.applovin.impl.ql
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.ur
import org.json.JSONException

// One class for several callbacks; kind selects the body that runs.
class CallbackDispatcher(val kind: Int) : f2.r_2, qb_2.b_2, o.a_2,
    com.facebook.internal.p_2 {

    /**
     * Runs the same way for every kind. A non-null argument that isn't the adview b_2 type throws
     * ClassCastException before ur.b is reached.
     */
    override fun a(o1: Any?) {
        ur.b(o1 as com.applovin.impl.adview.b_2?)
    }

    /**
     * The ql? cast lets null through, but a non-null value of another type throws. For example,
     * kind 7 or 18 falls to else and reaches AppLovinNativeAdImpl.x.
     */
    override fun apply(obj: Any?): Any? = when (kind) {
        8 -> com.applovin.impl.sdk.ad.b_2.U(obj as ql?)
        9 -> com.applovin.impl.sdk.ad.b_2.E(obj as ql?)
        10 -> com.applovin.impl.sdk.ad.b_2.I(obj as ql?)
        11 -> com.applovin.impl.sdk.ad.b_2.Q(obj as ql?)
        12 -> com.applovin.impl.sdk.ad.b_2.y(obj as ql?)
        13 -> com.applovin.impl.sdk.ad.b_2.K(obj as ql?)
        14 -> com.applovin.impl.sdk.ad.b_2.x(obj as ql?)
        15 -> com.applovin.impl.sdk.ad.b_2.O(obj as ql?)
        16 -> com.applovin.impl.sdk.ad.b_2.H(obj as ql?)
        17 -> com.applovin.impl.sdk.ad.b_2.F(obj as ql?)
        else -> AppLovinNativeAdImpl.x(obj as ql?)
    }

    /**
     * Every branch acts only when enabled is true, so false does nothing for any kind.
     */
    override fun f(enabled: Boolean) {
        // Kind 24 and every unlisted kind, such as 18 or 29, take the else branch.
        when (kind) {
            19 -> {
                // The three s_2.a calls run in the order CrashReport, ErrorReport, AnrReport,
                // paired with n_2 built from 7, 8 and 9. If t0_2.c() returns false, none of them
                // runs.
                if (enabled && com.facebook.t0_2.c()) {
                    com.facebook.internal.s_2.a(
                        com.facebook.appevents.n_2(7),
                        com.facebook.internal.q_2.CrashReport
                    )
                    com.facebook.internal.s_2.a(
                        com.facebook.appevents.n_2(8),
                        com.facebook.internal.q_2.ErrorReport
                    )
                    com.facebook.internal.s_2.a(
                        com.facebook.appevents.n_2(9),
                        com.facebook.internal.q_2.AnrReport
                    )
                }
            }
            20 -> {
                // The o_2 instance is added to w_2.e before w_2.d() runs. A Throwable from either
                // step goes to g5.a_2.a with the p_2 class instead of propagating.
                if (enabled && !g5.a_2.b(com.facebook.appevents.p_2::class.java)) {
                    try {
                        val callback = com.facebook.appevents.o_2()
                        com.facebook.internal.w_2.e.add(callback)
                        com.facebook.internal.w_2.d()
                    } catch (th: Throwable) {
                        g5.a_2.a(com.facebook.appevents.p_2::class.java, th)
                    }
                }
            }
            21 -> {
                if (enabled) {
                    // Kinds 21, 22 and 23 each set one w_2 flag (l, m or n) to true; nothing here
                    // sets them back to false.
                    com.facebook.w_2.l = true
                }
            }
            22 -> {
                if (enabled) {
                    com.facebook.w_2.m = true
                }
            }
            23 -> {
                if (enabled) {
                    com.facebook.w_2.n = true
                }
            }
            25 -> {
                if (enabled && !g5.a_2.b(p4.a_2::class.java)) {
                    try {
                        // The inner catch drops any Exception from w_2.c() or execute. Only a
                        // non-Exception Throwable, such as an Error, reaches the outer catch.
                        try {
                            com.facebook.w_2.c().execute(com.applovin.impl.sdk.g0_2(6))
                        } catch (e: Exception) {
                            // scheduling failures are ignored
                        }
                    } catch (th: Throwable) {
                        g5.a_2.a(p4.a_2::class.java, th)
                    }
                }
            }
            26 -> {
                if (enabled) {
                    val loggingBehavior = com.facebook.m0_2.APP_EVENTS
                    try {
                        val callback = q4.c_2(0)
                        // Builds a request with the GET constant, the path "/cloudbridge_settings"
                        // plus w_2.b(), and callback q4.c_2(0). It is logged under APP_EVENTS and
                        // then started with request.d(). A JSONException from these steps is
                        // logged through kf.d_2.b(e) instead of propagating.
                        val request = com.facebook.g0_2(
                            null,
                            "/cloudbridge_settings" + com.facebook.w_2.b(),
                            null,
                            com.facebook.l0_2.GET,
                            callback
                        )
                        com.facebook.internal.b0_2.c(
                            loggingBehavior,
                            "q4.d",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            request
                        )
                        request.d()
                    } catch (e: JSONException) {
                        com.facebook.internal.b0_2.c(
                            loggingBehavior,
                            "q4.d",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            kf.d_2.b(e)
                        )
                    }
                }
            }
            27 -> {
                if (enabled && !g5.a_2.b(z4.b_2::class.java)) {
                    try {
                        // The flag is set before a.b() is called, so it stays true even if that
                        // call throws.
                        z4.b_2.b = true
                        z4.b_2.a.b()
                    } catch (th: Throwable) {
                        g5.a_2.a(z4.b_2::class.java, th)
                    }
                }
            }
            28 -> {
                if (enabled && !g5.a_2.b(x4.e_2::class.java)) {
                    try {
                        // Follows the kind 25 pattern, with g0_2(12) and x4.e_2 as the guard
                        // class.
                        val task = com.applovin.impl.sdk.g0_2(12)
                        try {
                            com.facebook.w_2.c().execute(task)
                        } catch (e: Exception) {
                            // scheduling failures are ignored
                        }
                    } catch (th: Throwable) {
                        g5.a_2.a(x4.e_2::class.java, th)
                    }
                }
            }
            else -> {
                // Same flag-then-call order as kind 27, using t4.b_2 and a.a().
                if (enabled && !g5.a_2.b(t4.b_2::class.java)) {
                    try {
                        t4.b_2.b = true
                        t4.b_2.a.a()
                    } catch (th: Throwable) {
                        g5.a_2.a(t4.b_2::class.java, th)
                    }
                }
            }
        }
    }
}
