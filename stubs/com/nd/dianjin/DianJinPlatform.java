// Stand-in for the DianJin offer-wall and coin service: it shows no offer wall and keeps the
// app's coin balance on the device, 0 unless a test's own call sets it.
package com.nd.dianjin;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.nd.dianjin.webservice.WebServiceListener;

public class DianJinPlatform {
	private static final String TAG = "DianJinPlatform";

	public enum Oriention { PORTRAIT }

	public enum OfferWallStyle { ORANGE }

	private static SharedPreferences account(Context context) {
		return context.getSharedPreferences("dianjin_account", Context.MODE_PRIVATE);
	}

	public static void initialize(Context context, int appId, String appKey) {
		Log.i(TAG, "initialize app " + appId);
	}

	public static void setBalance(Context context, float balance) {
		account(context).edit().putFloat("balance", balance).commit();
	}

	public static void getBalance(Context context, WebServiceListener<Float> listener) {
		listener.onResponse(0, account(context).getFloat("balance", 0));
	}

	public static void consume(Context context, int amount, WebServiceListener<Integer> listener) {
		float left = account(context).getFloat("balance", 0) - amount;
		setBalance(context, left);
		listener.onResponse(0, (int) left);
	}

	public static void showOfferWall(Context context, Oriention oriention, OfferWallStyle style) {
		Log.i(TAG, "showOfferWall asked (" + oriention + ", " + style + "): no offer wall shown");
	}
}
