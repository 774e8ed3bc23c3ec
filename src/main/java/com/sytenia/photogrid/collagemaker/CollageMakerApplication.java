package com.sytenia.photogrid.collagemaker;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import androidx.appcompat.app.f_2;

import c.e.a.r;

import com.sytenia.photogrid.collagemaker.ads.InterstitialManager;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.liulishuo.filedownloader.services.c_2;
import com.xiaopo.flying.sticker.j;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 应用初始化
 */
public class CollageMakerApplication extends Application {

	static {
		// Runs when the class loads, so it always happens before any call to stringFromJNI.
		System.loadLibrary("native-lib");
	}

	/**
	 * Set in attachBaseContext, which runs before onCreate. The instance field is set only in
	 * onCreate.
	 */
	private static Context appContext;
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

		// Ad units are added only after init(this).
		InterstitialManager m = InterstitialManager.getInstance();
		m.init(this);
		m.addAdUnit(getString(R.string.admob_intersitials1));
		m.addAdUnit(getString(R.string.admob_intersitials2));
		m.addAdUnit(getString(R.string.admob_intersitials3));
	}

	private void initDownloader() {
		c_2.a_2 initializer = r.j(this);
		c.e.a.e0.c_2.a_2 connectionConfig = new c.e.a.e0.c_2.a_2();
		// Both timeouts are 15000 (15 * 1000).
		connectionConfig.e(15 * 1000);
		connectionConfig.d(15 * 1000);
		initializer.b(new c.e.a.e0.c_2.b_2(connectionConfig));
		initializer.a();
	}

	private void initStickers() {
		j.b(this);
	}

	private void initVectorSupport() {
		f_2.B(true);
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
        // The native array is read once and cached, and later calls reuse it.
        if (encodedParts == null) {
            encodedParts = new LinkedList<>(Arrays.asList(stringFromJNI()));
        }
		// Throws if the native call returned an empty array.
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
