/*
 * Holds the splash screen until two independent conditions are both met: the CollageLoader reports
 * ready, and a 1.5 second timer elapses. start() kicks off the loader and posts the timer. Each
 * completion sets its own flag and calls navigateIfReady, so whichever finishes second launches
 * MainActivity and finishes the view.
 */
package com.sytenia.photogrid.collagemaker.launcher.splash;

import android.os.Handler;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.editor.loader.CollageLoader;
import com.sytenia.photogrid.collagemaker.launcher.LauncherView;
import com.sytenia.photogrid.collagemaker.main.MainActivity;

public class LauncherPresenter{
  private LauncherView view;
  private CollageLoader loader;
  public boolean timerDone;
  public boolean initDone;
  private CollageLoader.Callback initCallback = new InitCallback();

  class DelayRunnable implements Runnable {
    @Override public void run() {
      timerDone = true;
      navigateIfReady();
    }
  }

  class InitCallback implements CollageLoader.Callback {
    @Override public void onReady() {
      initDone = true;
      navigateIfReady();
    }
  }

  public LauncherPresenter(LauncherView view) {
    this.view = view;
    loader = new CollageLoader();
    loader.setCallback(initCallback);
  }

  private void startDelay() {
    // The no-argument Handler binds to the calling thread's Looper, so start must run on a thread
    // that has one, such as the main thread.
    Handler handler = new Handler();
    handler.postDelayed(new DelayRunnable(), 1500);
  }

  private void cancelLoad() {
    loader.loadAll();
  }

  public void navigateIfReady() {
    // The isFinishing check stops navigation when the splash screen has already been closed.
    if (initDone && timerDone && !view.isFinishing()) {
      MainActivity.startMainActivity(CollageMakerApplication.getAppContext());
      view.finish();
    }
  }

  public void start() {
    cancelLoad();
    startDelay();
  }
}
