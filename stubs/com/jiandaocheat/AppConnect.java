// Stand-in for the AppConnect ad and points service: it shows no ad, holds the points
// (0 unless a test's own call sets them) and the online parameters (none unless a caller sets one).
package com.jiandaocheat;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AppConnect {
	private static final String TAG = "AppConnect";
	private static AppConnect instance;
	private final Context app;
	private final Map<String, String> config = new HashMap<String, String>();
	private int points;

	private AppConnect(Context app) {
		this.app = app;
	}

	/** One instance per app. */
	public static synchronized AppConnect getInstance(Context context) {
		if (instance == null || instance.app != context.getApplicationContext()) {
			instance = new AppConnect(context.getApplicationContext());
		}
		return instance;
	}

	public static AppConnect getInstance(String appId, String channel, Context context) {
		Log.i(TAG, "connect " + appId + " on channel " + channel);
		return getInstance(context);
	}

	public void setAdViewClassName(String className) {
		Log.i(TAG, "ad views of " + className + ": none shown");
	}

	public String getConfig(String key) {
		return config.get(key);
	}

	public void setConfig(String key, String value) {
		config.put(key, value);
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("points", points);
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		points -= amount;
		notifier.getUpdatePoints("points", points);
	}

	public void showAppOffers(Context context) {
		Log.i(TAG, "showAppOffers asked: no offers shown");
	}

	public void initPopAd(Context context) {
		Log.i(TAG, "initPopAd asked: no ad prepared");
	}

	public void showPopAd(Context context) {
		Log.i(TAG, "showPopAd asked: no ad shown");
	}
}
