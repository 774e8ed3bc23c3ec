/*
 * Holds one process-wide list of interstitial ad units and loads them as a fallback chain. Each
 * round requests the first unit and, after each load failure, the next queued one. Rounds start
 * one second after any activity starts and again after an ad closes. init must run before
 * addAdUnit, which builds units from the context init stores. showIfReady shows the first loaded
 * unit once callers set adOpen, and the listener callbacks reset adOpen and adShown.
 */
package com.sytenia.photogrid.collagemaker.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class InterstitialManager {

    private static InterstitialManager instance;
    private Context context;

    /**
     * adOpen must be true for showIfReady to show anything. adShown blocks a second show
     * until onAdClosed clears it.
     */
    public boolean adOpen = false;
    public boolean adShown = false;


    /**
     * All units in addAdUnit order. This order sets the request order within a round and decides
     * which loaded unit showFirstLoaded picks.
     */
    private List<InterstitialAd> adLoaders = new ArrayList<>();

    /**
     * Entries not yet requested in the current round. onAdFailedToLoad takes the next from here.
     */
    public List<InterstitialAd> adQueue = new ArrayList<>();

    private InterstitialManager() {

    }

    public static InterstitialManager getInstance() {
        synchronized (InterstitialManager.class) {
            synchronized (InterstitialManager.class) {
                if (instance == null) {
                    instance = new InterstitialManager();
                }
                return instance;
            }
        }
    }

    class InterstitialListener extends AdListener {

        @Override
        public void onAdFailedToLoad(LoadAdError errorCode) {
            // A failed load moves the round on to the next queued unit. When the queue is empty,
            // the round ends with nothing loaded.
            showNextQueued();
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdLoaded() {
            // Drops the remaining entries, so later onAdFailedToLoad calls request nothing more in
            // this round.
            adQueue.clear();
        }

        @Override
        public void onAdOpened() {
            // Once an ad is on screen the request is used up, so showing another ad needs the
            // caller to set adOpen again.
            adOpen = false;
        }

        @Override
        public void onAdClicked() {
            adOpen = false;
            adShown = true;
        }

        @Override
        public void onAdClosed() {
            adOpen = false;
            adShown = false;
            // Starts a new round at once. force skips the isLoaded check, but the round is still
            // skipped while any unit is loading.
            loadAds(true);
        }
    }

    class ActivityAdTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(final Activity activity) {
            // Waits one second on a Handler bound to the calling thread's looper, which is the
            // main thread for lifecycle callbacks.
            new Handler().postDelayed(new ShowAdTask(activity), 1000);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        class ShowAdTask implements Runnable {
            final Activity activity;

            ShowAdTask(Activity activity) {
                this.activity = activity;
            }

            @Override
            public void run() {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    loadAds(false);
                }
            }
        }
    }

    private boolean hasLoadedAd() {
        boolean b = false;
        for (InterstitialAd adLoader : adLoaders) {
            if (adLoader.isLoaded()) {
                b = true;
            }
        }
        return b;
    }

    private boolean isAnyLoading() {
        boolean b = false;
        for (InterstitialAd adLoader : adLoaders) {
            if (adLoader.isLoading()) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Shows only the first entry, in list order, for which isLoaded() is true.
     */
    private void showFirstLoaded() {
        for (InterstitialAd adLoader : adLoaders) {
            if (adLoader.isLoaded()) {
                adLoader.show();
                break;
            }
        }
    }

    /**
     * Refills the queue with every unit and requests the first. It returns at once while any unit
     * is loading, so rounds never overlap. Without force it also returns when some unit already
     * holds a loaded ad. It needs at least one unit, because remove(0) on an empty queue throws
     * IndexOutOfBoundsException.
     */
    public void loadAds(boolean force) {
        if (isAnyLoading()) return;
        if (force) {
            adQueue.clear();
            adQueue.addAll(adLoaders);
            adQueue.remove(0).loadAd(new AdRequest.Builder().build());
        } else {
            for (InterstitialAd adLoader : adLoaders) {
                if (adLoader.isLoaded()) {
                    return;
                }
            }
            adQueue.clear();
            adQueue.addAll(adLoaders);
            adQueue.remove(0).loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Requests the next queued unit but does not show it. An empty queue does nothing, and an
     * exception thrown by the request is dropped.
     */
    public void showNextQueued() {
        if (!adQueue.isEmpty()) {
            try {
                adQueue.remove(0).loadAd(new AdRequest.Builder().build());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Each call registers another lifecycle tracker, so a second call doubles the delayed load
     * tasks posted per activity start.
     */
    public InterstitialManager init(Application app) {
        context = app.getApplicationContext();
        adOpen = false;
        app.registerActivityLifecycleCallbacks(new ActivityAdTracker());
        return this;
    }

    public InterstitialManager addAdUnit(String unitId) {
        InterstitialAd iAd = new InterstitialAd(context);
        iAd.setAdUnitId(unitId);
        iAd.setAdListener(new InterstitialListener());
        adLoaders.add(iAd);
        return this;
    }

    /**
     * Shows an ad only when a caller has set adOpen, adShown is false and some unit is loaded. For
     * example, with unit B loaded, the first call sets adShown and shows B, and later calls do
     * nothing until onAdClosed clears adShown.
     */
    public void showIfReady() {
        if (adOpen) {
            boolean hasLoadedAd = hasLoadedAd();
            if (!adShown && hasLoadedAd) {
                adShown = true;
                showFirstLoaded();
            }
        }

    }

    public void setAdOpen(boolean adOpen) {
        this.adOpen = adOpen;
    }
}
