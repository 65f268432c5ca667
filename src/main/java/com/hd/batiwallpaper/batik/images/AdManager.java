package com.hd.batiwallpaper.batik.images;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Static ad helper for one network chosen by setNetworkName. The admob, facebook or unity branch
 * is picked by comparing that name with strings stored in the "umrao" preferences. All state is
 * shared and static, so only one load flow and one preload flow are tracked at a time.
 */
public class AdManager {

    public static String preloadPlacement;
    public static String lastPlacement;
    public static String preloadUnityGameId="";
    public static String preloadUnityPlacementId="";
    public static String loadPlacement;
    // true when the ad to show was loaded by loadAndShow, false for the one from preload
    private static boolean preloaded;
    private static String unityType;
    private static int requestCount;
    private static String admobType;
    public static String adPlacement;
    private static String networkName;
    private static String facebookType;
    private static String errorSuffix;
    private static String dateSeparator;
    public static InterstitialAd admobPreload;
    public static String unityGameId="";
    public static String unityPlacementId="";
    private static AdRequest adRequest;
    private static int requestCode;
    private static String earnestValue;
    private static SharedPreferences prefs;
    private static String empty;
    private static Activity currentActivity;
    private static Context currentContext;
    private static Context applicationContext;
    private static Activity launchActivity;
    private static InterstitialAd admobAd;
    private static com.facebook.ads.InterstitialAd fbPreload;
    private static com.facebook.ads.InterstitialAd fbAd;




    /**
     * Lowercased, so it only matches stored type strings that are lowercase too. Call this before
     * loadAndShow, preload, isAdReady or showPendingAd. Without a name those throw inside their
     * try blocks and only log or toast.
     */
    public static void setNetworkName(String name) {
        networkName = name.toLowerCase();
    }

    /**
     * Runs only once per process. After the first call facebookType holds the string returned by
     * getString, so later calls skip the block. It must run before any date-keyed counter is
     * built, because dateSeparator and empty are set only here.
     */
    public static void init(final Activity activity){
        if(facebookType == null){
            prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
            requestCount = 0;
            empty ="";
            errorSuffix = prefs.getString("owen",empty);
            earnestValue = prefs.getString("earnest",empty);
            facebookType = prefs.getString("father",empty);
            admobType = prefs.getString("realtones",empty);
            unityType = prefs.getString("dorset",empty);
            // The stored value must be a decimal int, or parseInt throws out of init. It becomes
            // the request code for CountdownActivity.
            requestCode = Integer.parseInt(prefs.getString("functional",earnestValue));
            dateSeparator = "-";
        }
    }

    /**
     * Number of shows recorded today for the placement. The key carries the date, so each new day
     * starts from 0.
     */
    public static long getShowCount(Activity activity,String placement){
        // java.sql.Date prints yyyy-mm-dd, and dropping the separator gives yyyymmdd. Placement
        // "main" therefore reads key "waterfront" + yyyymmdd + "main".
        String datePlacement = "waterfront"+new Date(System.currentTimeMillis()).toString()
                .replace(dateSeparator,empty)+placement;
        prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
        return prefs.getLong(datePlacement, 0);
    }

    /**
     * Today's count from the "pledge" keys. Ad callbacks bump these on a click, on leaving the
     * app, or when a unity ad ends as completed or error.
     */
    public static  long getClickCount(Activity activity,String placement){
        String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                .replace(dateSeparator,empty)+placement;
        prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
       return prefs.getLong(datePlacement, 0);
    }

    /**
     * Counts every call, including ones that return false, under a key with no date, so the count
     * never resets daily. With freeRequests 2 and interval 3, calls 3, 6 and 9 return true, and
     * calls 1, 2, 4 and 5 do not. Interval must be above zero, since long modulo throws on zero,
     * and null arguments throw on unboxing.
     */
    public static  Boolean shouldShowAd(Activity activity,String placement,Long freeRequests,Long interval,Long max){
        prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String countKey = "feelings"+placement;
        Long count = prefs.getLong(countKey, 0)+1;
        editor.putLong(countKey, count );
        editor.apply();
        prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
        // A show is also refused unless this launch's draw for the placement, which kanvar stores
        // under "meals", is below max.
        Long sessionDraw = prefs.getLong("meals"+placement, 0);
        return count > freeRequests && (count - freeRequests - 1) % interval == 0 && sessionDraw < max;

    }

        /**
         * Loads an interstitial and shows it as soon as it loads. For admob and facebook, id is an
         * ad unit id; for unity it is "gameId#placementId".
         */
        public static void loadAndShow(final String id, final Activity activity,final Long countdown,final String placement) {
            prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
            try {
                currentActivity = activity;
                currentContext = activity;
                // Callbacks read loadPlacement when they fire rather than a captured copy. A
                // later call therefore changes which key an earlier ad's click is counted under.
                loadPlacement = placement;
                lastPlacement = placement;
                // isAdReady stays false until this method or preload has run at least once.
                requestCount++;
                if (networkName.equals(admobType)) {
                    admobAd = new InterstitialAd(activity);
                    admobAd.setAdUnitId(id);
                    adRequest = new AdRequest.Builder().build();
                    admobAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (admobAd != null) {
                                // Goes through onAdLoadedShow so the optional countdown screen and
                                // the show counter apply. That also marks this ad, not the
                                // preloaded one, as the one showPendingAd uses.
                                onAdLoadedShow(currentActivity,countdown,placement);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            System.out.println(errorCode + errorSuffix);
                            if (prefs.getBoolean("madhuk", false)) {
                                Toast.makeText(currentContext, errorCode + errorSuffix, Toast.LENGTH_LONG)
                                        .show();
                            }
                        }

                        @Override
                        public void onAdOpened() {
                            // Ad viewed.
                        }

                        @Override
                        public void onAdLeftApplication() {
                            SharedPreferences.Editor editor = prefs.edit();
                            String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                    .replace(dateSeparator,empty)+loadPlacement;
                            editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                            // Each event bumps two keys: one per placement, and one named by the
                            // stored "enrollment" string that all placements share.
                            datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                    .replace(dateSeparator,empty)+ prefs.getString("enrollment", empty);
                            editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                            editor.apply();
                            prefs = currentActivity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });
                    admobAd.loadAd(adRequest);
                } else if (networkName.equals(facebookType)) {
                    fbAd = new com.facebook.ads.InterstitialAd(activity, id);
                    fbAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            System.out.println(adError.getErrorMessage());
                            if (prefs.getBoolean("madhuk", false)) {
                                Toast.makeText(currentContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            if (fbAd != null) {
                                // As in the admob branch: countdown screen and show counter.
                                onAdLoadedShow(currentActivity,countdown,placement);
                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback

                            SharedPreferences.Editor editor = prefs.edit();
                            String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                    .replace(dateSeparator,empty)+loadPlacement;
                            editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                            datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                    .replace(dateSeparator,empty)+prefs.getString("enrollment",empty);
                            editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                            editor.apply();
                            prefs = currentActivity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    });


                    fbAd.loadAd();
                } else if (networkName.equals(unityType)) {
                    // Exactly one '#' is accepted. Any other form leaves both ids empty and only
                    // toasts the "followed" message.
                    String[] idParts = id.split("#");
                    unityGameId = "";
                    unityPlacementId = "";
                    if (idParts.length == 2) {
                        unityGameId = idParts[0];
                        unityPlacementId = idParts[1];

                        // initialize and its show-on-ready listener are set up only when the
                        // placement isn't ready yet; a ready one is shown at once.
                        if (!UnityAds.isReady(unityPlacementId)) {
                            UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                                @Override
                                public void onUnityAdsReady(String s) {
                                    // The listener receives ready events for every placement, so
                                    // only this one is shown.
                                    if (s.equals(unityPlacementId)) {
                                        onAdLoadedShow(currentActivity,countdown,placement);
                                    }
                                }

                                @Override
                                public void onUnityAdsStart(String s) {
                                }

                                @Override
                                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                    // Completed and error results are both counted; skipped ones
                                    // are not.
                                    if (finishState == UnityAds.FinishState.COMPLETED) {
                                        SharedPreferences.Editor editor = prefs.edit();

                                        String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                                .replace(dateSeparator,empty)+loadPlacement;
                                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                                        datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                                .replace(dateSeparator,empty)+prefs.getString("enrollment",empty);
                                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                                        editor.apply();
                                        prefs = currentActivity.getSharedPreferences("umrao", Context.MODE_PRIVATE);

                                    } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                    } else if (finishState == UnityAds.FinishState.ERROR) {
                                        SharedPreferences.Editor editor = prefs.edit();

                                        String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                                .replace(dateSeparator,empty)+loadPlacement;
                                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                                        datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                                .replace(dateSeparator,empty)+prefs.getString("enrollment",empty);
                                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                                        editor.apply();
                                        prefs = currentActivity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
                                    }

                                }

                                @Override
                                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String errorCode) {
                                    System.out.println(errorCode);
                                    if (prefs.getBoolean("madhuk", false)) {
                                        Toast.makeText(currentContext, errorCode, Toast.LENGTH_LONG).show();
                                    }
                                }
                            },prefs.getBoolean("madhuk", false));
                        } else {
                            onAdLoadedShow(currentActivity,countdown,placement);
                        }
                    } else {
                        if (prefs.getBoolean("madhuk", false)) {
                            Toast.makeText(currentContext, prefs.getString("followed", empty), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
                if (prefs.getBoolean("madhuk", false)) {
                    Toast.makeText(currentContext, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }

    /**
     * Loads an ad without showing it; showInterstitial shows it later. It uses its own ad objects
     * and unity ids, so an ad from loadAndShow is kept.
     */
    public static void preload(final String id, final Activity activity,final String placement) {
        prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            currentContext = activity;
            // Preload callbacks read preloadPlacement when they fire, so a later preload
            // redirects click counts from an earlier one.
            preloadPlacement = placement;
            lastPlacement = placement;
            requestCount++;
           if (networkName.equals(admobType)) {
                admobPreload = new InterstitialAd(activity);
                admobPreload.setAdUnitId(id);
                adRequest = new AdRequest.Builder()
                        .build();
                admobPreload.setAdListener(new AdListener() {
                    // Nothing happens on load; the ad waits until showPendingAd shows it.
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("tivo", errorCode + errorSuffix);
                        if (prefs.getBoolean("madhuk", false)) {
                            Toast.makeText(currentContext, errorCode + errorSuffix, Toast.LENGTH_LONG)
                                    .show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        // Ad viewed.
                    }

                    @Override
                    public void onAdLeftApplication() {

                        SharedPreferences.Editor editor = prefs.edit();
                        String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                .replace(dateSeparator,empty)+preloadPlacement;
                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                        datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                .replace(dateSeparator,empty)+prefs.getString("enrollment",empty);
                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                admobPreload.loadAd(adRequest);

            } else if (networkName.equals(facebookType)) {
                fbPreload = new com.facebook.ads.InterstitialAd(activity, id);
                fbPreload.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("tivo", adError.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("madhuk", false)) {
                            Toast.makeText(currentContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                      }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        SharedPreferences.Editor editor = prefs.edit();
                        String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                .replace(dateSeparator,empty)+preloadPlacement;
                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                        datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                .replace(dateSeparator,empty)+prefs.getString("enrollment",empty);
                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });
                    fbPreload.loadAd();
            } else if (networkName.equals(unityType)) {
                String[] idParts = id.split("#");
                preloadUnityGameId = "";
                preloadUnityPlacementId = "";
                if (idParts.length == 2) {
                    preloadUnityGameId = idParts[0];
                    preloadUnityPlacementId = idParts[1];
                    // As in loadAndShow, initialize runs only when the placement isn't ready. No
                    // show happens here either way.
                    if (!UnityAds.isReady(preloadUnityPlacementId)) {
                        UnityAds.initialize(currentActivity, preloadUnityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {

                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                    if (finishState == UnityAds.FinishState.COMPLETED) {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                                .replace(dateSeparator,empty)+preloadPlacement;
                                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                                        datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                                .replace(dateSeparator,empty)+prefs.getString("enrollment",empty);
                                        editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                                        editor.apply();
                                        prefs = currentActivity.getSharedPreferences("umrao", Context.MODE_PRIVATE);

                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                            .replace(dateSeparator,empty)+preloadPlacement;
                                    editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                                    datePlacement = "pledge"+new Date(System.currentTimeMillis()).toString()
                                            .replace(dateSeparator,empty)+prefs.getString("enrollment",empty);
                                    editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
                            }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String errorCode) {
                                System.out.println(errorCode);
                                if (prefs.getBoolean("madhuk", false)) {
                                    Toast.makeText(currentContext, errorCode, Toast.LENGTH_LONG).show();
                                }
                            }
                        },prefs.getBoolean("madhuk", false));
                    }
                }
            } else {
                if (prefs.getBoolean("madhuk", false)) {
                    Toast.makeText(currentContext, currentContext.getSharedPreferences("umrao", Context.MODE_PRIVATE).getString("followed", empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            Log.e("tivo", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("madhuk", false)) {
                Toast.makeText(currentContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * True only if the current network's preload has finished loading and activity is the same
     * class as the one that last loaded or preloaded.
     */
    public static boolean isAdReady(Activity activity) {

        if (currentActivity == null) {
            return false;
        }
        if (activity == null) {
            return false;
        }
        prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
        // The ad objects were built with currentActivity, so a different screen class counts as
        // not ready.
        boolean condition = currentActivity.getLocalClassName().equals(activity.getLocalClassName());
        if (!condition) {
            return false;
        }
        try {

            if (requestCount==0) {
                return false;
            }
            if (networkName.equals(admobType)) {
                if (admobPreload == null) {
                    return false;
                }
                return admobPreload.isLoaded();
            } else if (networkName.equals(facebookType)) {

                if (fbPreload == null) {
                    return false;
                }
                return fbPreload.isAdLoaded();
            } else if (networkName.equals(unityType)) {
                // Clears the loadAndShow unity ids; only the preload placement is checked.
                unityGameId = "";
                unityPlacementId = "";
                return UnityAds.isReady(preloadUnityPlacementId);
            } else {
                if (prefs.getBoolean("madhuk", false)) {
                    Toast.makeText(applicationContext, prefs.getString("followed", empty), Toast.LENGTH_LONG).show();
                }
                return false;
            }

        } catch (Exception e) {
            Log.e("tivo", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("madhuk", false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    /**
     * Shows the preloaded ad, after a countdown screen when countdown is nonzero. It needs an
     * earlier preload from an activity of the same class. Without one, the exception is caught and
     * only logged or toasted.
     */
    public static void showInterstitial(Activity activity,final long countdown,final String placement) {
        prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
        // Set first, so showPendingAd picks the preload objects whether it runs here or after the
        // countdown.
        preloaded = false;
        try {
            launchActivity = activity;
            applicationContext = launchActivity.getApplicationContext();
            boolean condition = currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName());
            if (!condition) {
                if (prefs.getBoolean("madhuk", false)) {
                    Toast.makeText(applicationContext, prefs.getString("inquiries", empty), Toast.LENGTH_LONG).show();
                }
                return;
            }
            adPlacement = placement;
            SharedPreferences.Editor editor = prefs.edit();
            String datePlacement = "waterfront"+new Date(System.currentTimeMillis()).toString()
                    .replace(dateSeparator,empty)+placement;
            // Counted when the show starts, even if the user then leaves the countdown screen and
            // no ad appears.
            editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
            datePlacement = "waterfront"+new Date(System.currentTimeMillis()).toString()
                    .replace(dateSeparator,empty)+ prefs.getString("enrollment", empty);
            editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
            editor.apply();
            prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);


            if(countdown!=0) {
                Intent intent = new Intent(applicationContext, CountdownActivity.class);
                intent.putExtra("musica",countdown);
                intent.putExtra("learning",prefs.getString("learning",empty));
                // The result comes back through the caller's onActivityResult. That must forward
                // to AdManager.onActivityResult, or this ad is never shown.
                launchActivity.startActivityForResult(intent,requestCode);
            }else{
                showPendingAd();
            }
        } catch (Exception e) {
            Log.e("tivo", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("madhuk", false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Called from loadAndShow's listeners once the ad has loaded. Same flow as
     * showInterstitial, but for the just-loaded ad and without the same-screen check.
     */
    public static void onAdLoadedShow(Activity activity,final long countdown,final String placement) {
        prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);
        preloaded = true;
        try {
            adPlacement = placement;
            SharedPreferences.Editor editor = prefs.edit();
            String datePlacement = "waterfront" + new Date(System.currentTimeMillis()).toString()
                    .replace(dateSeparator, empty) + placement;
            editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
            datePlacement = "waterfront" + new Date(System.currentTimeMillis()).toString()
                    .replace(dateSeparator, empty) + prefs.getString("enrollment", empty);
            editor.putLong(datePlacement, prefs.getLong(datePlacement, 0) + 1);
            editor.apply();
            prefs = activity.getSharedPreferences("umrao", Context.MODE_PRIVATE);

            if(countdown!=0) {
                prefs.edit().putString("engraving", prefs.getString("getting", empty)).apply();
                Intent intent = new Intent(currentContext, CountdownActivity.class);
                intent.putExtra("musica",countdown);
                intent.putExtra("learning",prefs.getString("learning",empty));
                currentActivity.startActivityForResult(intent,requestCode);
            }else {
                showPendingAd();
            }
        } catch (Exception e) {
            if (prefs.getBoolean("madhuk", false)) {
                Toast.makeText(currentContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Drops the admob references and destroys the facebook ads; unity has nothing to release. The
     * facebook fields still point at the destroyed objects afterwards.
     */
    public static void destroy(Activity activity) {
        try {

            // Lets destroy be called before setNetworkName.
            if (networkName != null) {
                if (networkName.equals(admobType)) {
                    if (admobPreload != null) {
                        admobPreload = null;
                    }
                    if (admobAd != null) {
                        admobAd = null;
                    }
                } else if (networkName.equals(facebookType)) {
                    if (fbPreload != null) {
                        fbPreload.destroy();
                    }
                    if (fbAd != null) {
                        fbAd.destroy();
                    }
                } else if (networkName.equals(unityType)) {

                } else {
                    if (prefs.getBoolean("madhuk", false)) {
                        Toast.makeText(activity, prefs.getString("followed", empty), Toast.LENGTH_LONG).show();
                    }
                }
            }

        } catch (Exception e) {
            Log.e("tivo", e.getMessage());
            if (prefs.getBoolean("madhuk", false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Package-private hook that the host activity forwards its own result to. Only RESULT_OK with
     * this class's request code shows the ad. A back press on the countdown screen gives
     * RESULT_CANCELED and skips it.
     */
    static void onActivityResult(int requestCode,final int resultCode,final Intent data){
        if(requestCode==AdManager.requestCode&&resultCode == Activity.RESULT_OK){
            showPendingAd();
        }
    }

    /**
     * Shows whichever ad the preloaded flag selects. prefs must already have been set by an
     * earlier call, since this method doesn't fetch it.
     */
    static void showPendingAd(){
        try {
            // Written to "engraving" right before every show, in each branch.
            String value = prefs.getString("gallon", empty);

            if (networkName.equals(admobType)) {
                if (preloaded) {
                    if (admobAd != null) {
                        prefs.edit().putString("engraving", value).apply();
                        admobAd.show();
                    }
                } else {
                    if (admobPreload != null) {
                        prefs.edit().putString("engraving", value).apply();
                        admobPreload.show();
                    }

                }
            } else if (networkName.equals(facebookType)) {
                if (preloaded) {
                    if (fbAd != null) {
                        prefs.edit().putString("engraving", value).apply();
                        fbAd.show();
                    }
                } else {
                    if (fbPreload != null) {
                        prefs.edit().putString("engraving", value).apply();
                        fbPreload.show();
                    }

                }
            } else if (networkName.equals(unityType)) {
                if (preloaded) {
                    prefs.edit().putString("engraving", value).apply();
                    UnityAds.show(currentActivity, unityPlacementId);
                } else {
                    prefs.edit().putString("engraving", value).apply();
                    UnityAds.show(currentActivity, preloadUnityPlacementId);
                }
            } else {
                if (prefs.getBoolean("madhuk", false)) {
                    Toast.makeText(applicationContext, prefs.getString("followed", empty), Toast.LENGTH_LONG).show();
                }
            }
        }catch (Exception e ){
            Log.e("tivo", e.getMessage());
            if (prefs.getBoolean("madhuk", false)) {
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

}
