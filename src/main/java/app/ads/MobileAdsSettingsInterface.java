/*
 * Declares the settings calls an IInterface exposes for the ads runtime: setup and teardown, app
 * volume and mute, plugin and app identity, listeners for errors and initialization, adapter
 * status and initialization queries, ad inspector entry points, scale factor and version reads,
 * and request and video configuration. Only the signatures are fixed here.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.xo;

import java.util.List;

import wrapping.WrapperHandle;

public interface MobileAdsSettingsInterface extends IInterface {
   void initialize();

   void destroy();

   void setAppMuted(boolean muted);

   void setAppVolume(float volume);

   void setPluginVersion(String version);

   void setPluginName(String name);

   void setAdErrorListener(ErrorListener listener);

   void setAppId(String appId);

   void setInitializationListener(dn listener);

   List getAdapterStatuses();

   boolean isInitialized();

   void openAdInspector(WrapperHandle wrapper, String value);

   void showAdInspector(WrapperHandle wrapper, String value);

   float getScaleFactor();

   String getVersionString();

   void setMuted(boolean muted);

   void setAdRequestConfig(xo config);

   void setVideoOptions(VideoOptionsConfig options);
}
