/*
 * Collects request settings in public mutable fields for AdRequest's constructor to read;
 * collections start empty, debugging starts off, genderType starts at -1 and the timeout at 60000
 * ms.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder {
   public final HashSet keywords = new HashSet();
   public final Bundle extras = new Bundle();
   public final HashMap customTargeting = new HashMap();
   public final HashSet testDevices = new HashSet();
   public final Bundle mediationExtras = new Bundle();
   public final HashSet blockedAdapters = new HashSet();
   public final ArrayList contentUrls = new ArrayList();
   public boolean debugEnabled;
   public int genderType = -1;
   public int requestTimeoutMs = 60000;

}
