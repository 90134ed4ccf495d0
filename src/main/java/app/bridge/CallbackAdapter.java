/*
 * Adapts many unrelated callback, factory and listener interfaces onto one object that holds a
 * numeric kind and an untyped target. Each constructor fixes the kind and builds or stores the
 * target, and each interface method casts the target to the type it needs and forwards the call.
 * The kind steers only the int constructor and build(); every other method depends on the caller
 * pairing the instance with a target of the right type, or the cast fails with ClassCastException
 * when that method runs. The byte-array form also serves as a bounds-checked big-endian short
 * reader.
 */
package app.bridge;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.a2_2;
import androidx.appcompat.widget.q_2;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import b8.TimedClient;

import c1.TextViewAdapter;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.internal.ads.g71;
import com.google.android.gms.internal.ads.tj1;
import com.google.android.gms.internal.ads.v40;
import com.google.android.gms.internal.ads.w80;
import com.google.android.gms.internal.ads.zz0;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.ump.ConsentInformation;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import f.ValueHolder;

import g7.MediaAdHost;

import h5.DelegatingLoader;
import h5.LoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import i5.CachedLoader;

import j2.PagerHost;

import j3.CallbackHolder;

import j9.Config;
import j9.ConsentManager;
import j9.Defaults;
import j9.Job;
import j9.Provider;
import j9.Request;
import j9.Service;
import j9.Session;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;

import l2.FeatureProvider;

import m8.Response;

import n0.ProviderFactory;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import r0.ContentInfoImpl;

import tc.ModelCache;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class CallbackAdapter implements a2_2, q_2, ProviderFactory, FeatureProvider, androidx.activity.result.ActivityResultCallback, LoaderFactory, AssetUriLoader.AssetFetcherFactory<InputStream>, Encoder, AudienceNetworkActivityApi, MediaViewListener, zz0, g71, Provider, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Numeric tag set once by each constructor; only the int constructor and build() read it to
     * choose a target or a loader.
     */
    public final int kind;
    /**
     * Cast per method to the type that method expects, so the object stored here decides which
     * interface methods can be called without a ClassCastException.
     */
    public Object target;

    /**
     * The caller must pass a target whose type matches what the methods used with this kind
     * expect.
     */
    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public CallbackAdapter(Request request) {
        this.kind = 5;
        this.target = request;
    }

    // The target created depends on the kind.
    public CallbackAdapter(int kind) {
        this.kind = kind;
        // Kind 18 and kind 20 build the targets that build() later casts to for those kinds; any
        // other kind starts with an empty ArrayDeque.
        switch (kind) {
            case 18:
                // The holder receives this adapter while it is still being constructed; kind is
                // already assigned above, so the holder sees it.
                this.target = new CallbackHolder(this, 16);
                break;
            case 20:
                this.target = new ModelCache((Object) null);
                break;
            default:
                this.target = new ArrayDeque<>();
                break;
        }
    }

    public CallbackAdapter(TextView textView) {
        this.kind = 10;
        // The check runs before TextViewAdapter is created, so a null view fails here with this
        // message.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextViewAdapter(textView);
    }

    public CallbackAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 8;
        // From API 25 the platform-backed ContentInfoImpl is used; older releases fall back to a
        // ValueHolder built from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoImpl(contentUri, description, linkUri);
        } else {
            this.target = new ValueHolder(contentUri, description, linkUri, 5, 0);
        }
    }

    public CallbackAdapter(byte[] bytes, int limit) {
        this.kind = 21;
        // Big-endian order makes getShort read the high byte first, and the limit caps the
        // readable bytes; for example, 10 bytes with limit 6 leave 6 remaining. A limit below 0 or
        // above bytes.length throws IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    @Override
    public final Object zza_2() {
        // Each call builds a new Job from the target Service and the shared default config.
        Config config = Defaults.config;
        m4_2.q(config);
        return new Job((Service) this.target, config);
    }

    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerHost pagerHost = (PagerHost) this.target;
        // The index comes from the view passed in, but the move is applied to the host's own
        // pager.
        int item = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager = pagerHost.viewPager;
        // When user input is disabled nothing moves, yet the method still reports true.
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(item, true);
        }
        return true;
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The raw statics object from the target factory is adapted to the boundary interface type
        // by reflection before it is returned.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intent intent = result.getData();
        // The billing response code is derived from the result intent, which may be null.
        int responseCode = p_2.a(intent, "ProxyBillingActivityV2").b;
        // With no receiver nothing is sent, but the result is still logged and the activity still
        // finishes.
        ResultReceiver resultReceiver = proxyBillingActivityV2.x;
        if (resultReceiver != null) {
            // A null intent sends null extras rather than an empty bundle.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = result.getResultCode();
        // Any result other than Activity.RESULT_OK, or a nonzero response code, is logged.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            p_2.c("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // Runs on every path, so the proxy activity closes whatever the outcome.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final void onSuccess(int code, long startTime) {
        ((TimedClient) this.target).stats.recordSuccess(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final void d(Object obj) {
        // Locking on the target serializes this H0 call with any other code synchronized on the
        // same object.
        tj1 tj1Var = (w80) this.target;
        Response response = (Response) obj;
        synchronized (tj1Var) {
            tj1Var.H0(new v40(response, 7));
        }
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        // The buffer is borrowed from the pool and is returned in the finally block on success and
        // failure alike.
        byte[] buffer = ((ArrayPool) this.target).get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies buffer-sized chunks until read returns -1; the input stream is not closed
            // here.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failed flush on close counts as a failure; the second
            // close in the finally block then does nothing.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for this tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }
        // True only when every byte was written and the file closed without an IOException.
        return success;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factories) {
        // Kind 17 yields an asset loader, kind 18 a delegating loader, and every other kind, 20
        // included, a cached loader over the ModelCache target.
        switch (kind) {
            case 17:
                AssetManager assetManager = (AssetManager) this.target;
                // Passing this as the fetcher factory routes each asset path to buildFetcher
                // below.
                return new AssetUriLoader<InputStream>(assetManager, this);
            case 18:
                return new DelegatingLoader((CallbackHolder) this.target, 1);
            default:
                return new CachedLoader((ModelCache) this.target);
        }
    }

    @Override
    public final StreamAssetPathFetcher buildFetcher(AssetManager assetManager, String path) {
        // Each asset path gets a new fetcher that opens the asset as an InputStream.
        return new StreamAssetPathFetcher(assetManager, path);
    }

    public CallbackAdapter(Session session) {
        this.kind = 28;
        this.target = session;
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        MediaAdHost host = (MediaAdHost) this.target;
        // Completion is forwarded only when the host has a media listener set; otherwise it is
        // dropped.
        if (host.mediaListener != null) {
            host.mediaListener.onMediaComplete();
        }
    }

    /**
     * This and the other media events down to onVolumeChange are deliberately ignored.
     */
    @Override
    public final void onEnterFullscreen(MediaView mediaView) {}

    @Override
    public final void onExitFullscreen(MediaView mediaView) {}

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {}

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {}

    @Override
    public final void onPause(MediaView mediaView) {}

    @Override
    public final void onPlay(MediaView mediaView) {}

    @Override
    public final void onVolumeChange(MediaView mediaView, float volume) {}

    @Override
    public final void onPause() {
        // This and the activity lifecycle methods that follow each forward to the target
        // AudienceNetworkActivity with their arguments unchanged.
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public final void finish(int reason) {
        // The reason argument is dropped; the activity is finished the same way for every reason.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager consentManager = (ConsentManager) this.target;
        // The flag is cleared under the manager's lock, so readers holding that same lock see the
        // update.
        synchronized (consentManager.lock) {
            consentManager.updating = false;
        }
    }

    @Override
    public final void onFailure(String message, int code, long startTime) {
        ((TimedClient) this.target).stats.recordFailure(code, System.currentTimeMillis() - startTime, null, null, message);
    }

    // Reads a short at the given offset, or -1 when fewer than two bytes remain.
    public final short getShort(int offset) {
        // An absolute read that leaves the position unchanged. With 6 bytes remaining, offset 4
        // reads bytes 4 and 5, while offset 5 leaves 1 byte and returns -1. A stored 0xFFFF also
        // reads as -1, and a negative offset passes the check but makes getShort throw
        // IndexOutOfBoundsException.
        return ((ByteBuffer) this.target).remaining() - offset >= 2 ? ((ByteBuffer) this.target).getShort(offset) : (short) -1;
    }

    @Override
    public final void k(Throwable th) {
        tj1 tj1Var = (w80) this.target;
        // The message may be null and is passed on as it is, under the same lock as d().
        String message = th.getMessage();
        synchronized (tj1Var) {
            tj1Var.H0(new com.google.android.gms.internal.ads.s0_2(message, 7, 0));
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Unlike getStatics and createWebView, the result is returned without any adaptation.
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }
}
