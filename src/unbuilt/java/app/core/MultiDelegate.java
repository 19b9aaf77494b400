/*
 * Adapter class implementing many unrelated callback, loader and reader interfaces, where the int
 * type set by the constructor and the company object together decide which role an instance plays.
 * Each interface method casts company to the class it expects, so calling a method outside the
 * instance's role fails with a ClassCastException when company holds another class. In the
 * ByteBuffer role (type 20) the methods form a sequential reader: m reads one unsigned byte, c
 * builds a big-endian 16-bit value from two, f copies blocks and skip advances, all moving the
 * same buffer position. Only l, q and toString branch on type.
 */
package app.core;

import a4.a0_2;
import a4.e0_2;
import a4.i0_2;
import a4.j0_2;
import a4.z_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.a2_2;
import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.q_2;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.manager.n_2;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.internal.m0_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.material.behavior.SwipeDismissBehavior;

import d4.j_2;
import d4.k_2;

import e1.i_2;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

import app.snapshot.o_2;

import m4.m_2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import p0.s_2;

import w3.v;
import w3.w_2;
import w3.y_2;

public final class MultiDelegate implements a2_2, q_2, s_2, o_2, q3.b_2, e.ActivityResultCallback, n4.a_2, a0_2, a4.a_2, i0_2, k_2, n_2, MediaViewListener, PAGNativeAdInteractionListener {
    // The target object; how it is used depends on type
    public Object company;
    /**
     * Role selector set by every constructor; l treats 11 as the pager role and any other value as
     * swipe-dismiss, q distinguishes 16 and 18 from the rest, and toString distinguishes 22.
     */
    public int type;

    public MultiDelegate(m0_2 target) {
        this.type = 5;
        this.company = target;
    }

    /**
     * The int argument is not read; the delegated constructor already sets type 7, so the second
     * assignment changes nothing.
     */
    public MultiDelegate(Context context, ze.b_2 listener, int ignored) {
        this(context, listener);
        this.type = 7;
    }

    /**
     * Nothing checks that type and target match, so the caller must pass a target of the class the
     * matching methods cast company to.
     */
    public MultiDelegate(Object target, int type) {
        this.type = type;
        this.company = target;
    }

    public MultiDelegate(Context context, ze.b_2 listener) {
        this.type = 7;
        this.company = new GestureDetector(context, listener, null);
    }

    /**
     * Fails fast on null so the i_2 wrapper always has a view to act on.
     */
    public MultiDelegate(TextView textView) {
        this.type = 10;
        if (textView != null) {
            this.company = new i_2(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    public MultiDelegate(Object unused) {
        this.type = 9;
        // Picks the d_2 variant on API level 28 and above, and c_2 on older platforms.
        this.company = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    /**
     * The owner argument is not read; company starts as an empty deque with initial capacity 0.
     */
    public MultiDelegate(ob.a_2 owner) {
        this.type = 21;
        char[] chars = m_2.a;
        this.company = new ArrayDeque(0);
    }

    public MultiDelegate(ByteBuffer byteBuffer) {
        this.type = 20;
        this.company = byteBuffer;
        // The buffer is stored by reference, so setting big-endian order also changes it for the
        // caller, and reads here move the caller's position.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public MultiDelegate(SwipeDismissBehavior behavior) {
        this.type = 27;
        behavior.getClass();
        // Clamping 0.1 and 0.6 into the range 0 to 1 leaves them unchanged; d set to 0 is the
        // direction value that l compares against.
        float min = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.f = min;
        behavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.d = 0;
    }

    /**
     * Accepts only strings that start with data:image, contain a comma, and whose header before
     * the comma ends in ;base64. For example, data:image/png;base64, followed by payload passes
     * all three checks and the text after the comma goes to Base64 with default flags. Each failed
     * check raises its own IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (dataUrl.startsWith("data:image")) {
            int indexOf = dataUrl.indexOf(44);
            if (indexOf != -1) {
                if (dataUrl.substring(0, indexOf).endsWith(";base64")) {
                    byte[] decode = Base64.decode(dataUrl.substring(indexOf + 1), 0);
                    return new ByteArrayInputStream(decode);
                }
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    @Override
    public final void a(Object resultObject) {
        // Handles an activity result for the billing proxy: the billing response code is read from
        // the result intent and sent to the receiver together with the intent extras, or null
        // extras when there is no intent.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.company;
        e.ActivityResult result = (e.ActivityResult) resultObject;
        proxyBillingActivityV2.getClass();
        Intent intent = result.c;
        int responseCode = zzb.zze(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.d;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = result.b;
        // Logs unless both the activity result is -1 and the billing code is 0; the activity is
        // finished in every case.
        if ((resultCode != -1) || (responseCode != 0)) {
            zzb.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final String[] b() {
        return ((WebViewProviderFactoryBoundaryInterface) this.company).getSupportedFeatures();
    }

    @Override
    public final int c() throws j_2 {
        // The left call runs first, so the first byte becomes the high half: bytes 0x01 then 0x02
        // give 258. It throws j_2 if fewer than two bytes remain.
        return (m() << 8) | m();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) ui.a_2.a(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.company).createWebView(webView));
    }

    @Override
    public final Object d() {
        f4_2 parts = (f4_2) this.company;
        // Builds v from the seven slots a to g of the f4_2 held in company, casting each slot to
        // the class v takes in that position.
        return new v((z3.e_2) parts.a, (z3.e_2) parts.b, (z3.e_2) parts.c, (z3.e_2) parts.d, (w_2) parts.e, (y_2) parts.f, (n0.c_2) parts.g);
    }

    @Override
    public final int f(int length, byte[] buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) this.company;
        // Copies at most the remaining bytes into the start of buffer. With length 10 and 4 bytes
        // left it copies 4 and returns 4. It returns -1 when the buffer is exhausted and also when
        // length is 0.
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 g(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.company, uri);
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ui.a_2.a(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.company).getStatics());
    }

    public final l0.c_2 h(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        // The signatures come from the q9.e_2 in company; each one's bytes goes into a single
        // certificate list, wrapped as the only entry of the outer list passed to l0.c_2.
        Signature[] signatures = ((q9.e_2) this.company).m(packageManager, packageName);
        ArrayList certificates = new ArrayList();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        return new l0.c_2(authority, Collections.singletonList(certificates), packageName, "emojicompat-emoji-font");
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 i(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    @Override
    public final boolean l(View view) {
        switch (this.type) {
            case 11:
                k2.m_2 provider = (k2.m_2) this.company;
                // Pager role: it requests the page before the current one with smooth scrolling,
                // only when the pager's t flag is set, yet reports the action as handled either
                // way.
                int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 viewPager2 = provider.h;
                boolean inputEnabled = viewPager2.t;
                if (inputEnabled) {
                    viewPager2.c(previousItem, true);
                }
                return true;
            default:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.company;
                // Swipe-dismiss role: nothing moves and false is returned when the behavior's v
                // check rejects the view.
                boolean dismissible = behavior.v(view);
                int flip = 0;
                if (dismissible) {
                    boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
                    int direction = behavior.d;
                    // The view slides by its full width to the right, or to the left when
                    // direction 0 meets RTL or direction 1 meets LTR. For example, width 300 with
                    // direction 0 in LTR gives +300; the same in RTL gives -300. The view is then
                    // made fully transparent.
                    if (((direction == 0) && rtl) || ((direction == 1) && !rtl)) {
                        flip = 1;
                    }
                    int width = view.getWidth();
                    if (flip != 0) {
                        width = -width;
                    }
                    ViewCompat.offsetLeftAndRight(view, width);
                    view.setAlpha(0.0f);
                    return true;
                }
                return false;
        }
    }

    @Override
    public final short m() throws j_2 {
        ByteBuffer byteBuffer = (ByteBuffer) this.company;
        if (byteBuffer.remaining() >= 1) {
            // Masking with 255 turns the signed byte into 0 to 255, so 0xFF reads as 255 rather
            // than -1; an empty buffer throws j_2.
            return (short) (byteBuffer.get() & 255);
        }
        throw new j_2();
    }

    @Override
    public final void onAdClicked() {
        // Ad clicks and impressions are forwarded to field i of the y5.k_2 only when it is set;
        // the dismissed event and the fullscreen, pause, play and volume events below are ignored.
        if (((y5.k_2) this.company).i != null) {
            ((y5.k_2) this.company).i.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdShowed() {
        if (((y5.k_2) this.company).i != null) {
            ((y5.k_2) this.company).i.reportAdImpression();
        }
    }

    @Override
    public final void onComplete(com.facebook.ads.MediaView mediaView) {
        // Video completion is forwarded to field f of the r5.e_2 only when that field is set.
        if (((r5.e_2) this.company).f != null) {
            ((r5.e_2) this.company).f.onVideoComplete();
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    @Override
    public final z_2 q(e0_2 factory) {
        // Type 16 builds an asset loader over the AssetManager in company, and type 18 a resource
        // loader that pulls a Uri to AssetFileDescriptor loader from the factory; any other type
        // returns j0_2 over this instance.
        switch (this.type) {
            case 16:
                return new a4.b_2((AssetManager) this.company, this);
            case 18:
                return new a4.m_2((Resources) this.company, factory.a(Uri.class, AssetFileDescriptor.class));
            default:
                return new j0_2(this);
        }
    }

    @Override
    public final long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.company;
        // Clamps the skip to what remains: with 5 bytes left and count 100 the position advances
        // by 5 and 5 is returned.
        int min = (int) Math.min(byteBuffer.remaining(), count);
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 22:
                // Only type 22 appends the s_2 held in company; other types use the default Object
                // text.
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.s_2) this.company) + "}";
            default:
                return super.toString();
        }
    }
}
