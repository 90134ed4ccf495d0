/*
 * Declares the operations an ad manager exposes through IInterface: getAdManager returns the
 * manager, attachContext supplies a context handle, loadAd takes a request and an ad size, and the
 * setters and addCustomFormatListener hand over listeners and options for ad, request, reward,
 * video, native, correlation, load and custom-format events. Only signatures are fixed here; how
 * and when each is acted on depends on the implementing class.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.nl;

import adsapi.AdContextHandle;
import adsapi.AdEventCallback;

public interface AdManagerInterface extends IInterface {
   AdManager getAdManager();

   void attachContext(AdContextHandle contextHandle);

   void loadAd(kl request, AdSizeConfig adSize);

   void setAdListener(AdEventCallback listener);

   void setAdRequestListener(ek listener);

   void setRewardedAdListener(dl listener);

   void setVideoListener(fn listener);

   void setManualImpressionsEnabled(ManualImpressionOptions options);

   void setNativeAdListener(bl listener);

   void setCorrelationListener(CorrelationListener listener);

   void setAdLoadedListener(nl listener);

   void setLoadOptions(kn options);

   void addCustomFormatListener(String formatId, hl listener, fl clickListener);
}
