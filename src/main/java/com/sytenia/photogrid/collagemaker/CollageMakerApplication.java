/*
 * Sets up process-wide state for the app. A static block loads the native library before the class
 * is used, and attachBaseContext stores the base Context in a static field. onCreate then records
 * the instance and initializes vector drawables, stickers, the downloader and the interstitial
 * manager, in that order. getDecodedKey fetches a string array from native code once, caches it in
 * encodedParts, and Base64-decodes its first element on every call.
 */
package com.sytenia.photogrid.collagemaker;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import androidx.appcompat.app.AppCompatDelegate;

import com.liulishuo.filedownloader.FileDownloader;

import com.sytenia.photogrid.collagemaker.ads.InterstitialManager;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.xiaopo.flying.sticker.StickerLibrary;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 应用初始化
 */
public class CollageMakerApplication extends Application {

	static {
		// Runs when the class is loaded, so the native method stringFromJNI is bound before any
		// call to it.
		System.loadLibrary("native-lib");
	}

	/**
	 * Set in attachBaseContext, which the platform calls before onCreate; it stays null until
	 * then.
	 */
	private static Context appContext;
	/**
	 * Assigned in onCreate, so getInstance returns null before that point.
	 */
	private static CollageMakerApplication instance;

    public List<String> encodedParts;

	public synchronized static CollageMakerApplication getInstance() {
		return instance;
	}

	/**
	 * 获取attachBaseContext传入的Context
	 *
	 * @return
	 */
	public static Context getAppContext() {
		return appContext;
	}

	private void initComponents() {
		initVectorSupport();
		initStickers();
		initDownloader();

		// The manager gets init(this) before the three ad unit strings from resources are added to
		// it.
		InterstitialManager m = InterstitialManager.getInstance();
		m.init(this);
		m.addAdUnit(getString(R.string.admob_intersitials1));
		m.addAdUnit(getString(R.string.admob_intersitials2));
		m.addAdUnit(getString(R.string.admob_intersitials3));
	}

	private void initDownloader() {
		DownloadMgrInitialParams.InitCustomMaker initializer = FileDownloader.setupOnApplicationOnCreate(this);
		com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Configuration connectionConfig = new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Configuration();
		// 15 * 1000 = 15000 ms, so reads and connects each time out after 15 seconds.
		connectionConfig.readTimeout(15 * 1000);
		connectionConfig.connectTimeout(15 * 1000);
		initializer.connectionCreator(new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Creator(connectionConfig));
		initializer.commit();
	}

	private void initStickers() {
		StickerLibrary.init(this);
	}

	private void initVectorSupport() {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@Override
	public void attachBaseContext(Context base) {
		appContext = base;
		super.attachBaseContext(base);
	}

    /**
     * Native调用方法
     *
     * @return
     */
    public native String[] stringFromJNI();

    /**
     * 取Native返回的第一段字符串并做Base64解码
     */
    public String getDecodedKey() {
        // The native array is copied into a LinkedList only on the first call; later calls reuse
        // it, and get(0) throws if the native array was empty.
        if (encodedParts == null) {
            encodedParts = new LinkedList<>(Arrays.asList(stringFromJNI()));
        }
		return new String(Base64.decode(encodedParts.get(0), Base64.DEFAULT));
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		initComponents();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		EventBusHelper.post(this);
	}
}
