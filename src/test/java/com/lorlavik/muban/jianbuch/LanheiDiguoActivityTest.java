package com.lorlavik.muban.jianbuch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;

import com.jiandaocheat.AppConnect;
import com.jiandaocheat.UpdatePointsNotifier;
import com.nd.dianjin.DianJinPlatform;
import com.seleuco.mame4all.MAME4all;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LanheiDiguoActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences data = app.getSharedPreferences("data", 0);
	private HttpServer ipPage;
	private ActivityController<LanheiDiguoActivity> controller;

	@Before
	public void startIpPage() throws Exception {
		ipPage = MenuRunner.startIpPage();
	}

	@After
	public void stopIpPage() {
		if (ipPage != null) ipPage.stop(0);
	}

	/** Launches the menu with the online parameter set to mode (null: none) and waits for the mode check. */
	private LanheiDiguoActivity open(String mode) throws Exception {
		AppConnect.getInstance(app).setConfig("xuanyingkongjian", mode);
		controller = Robolectric.buildActivity(LanheiDiguoActivity.class).setup();
		MenuRunner.awaitLoaded();
		return controller.get();
	}

	private void serve(String page) throws Exception {
		ipPage.stop(0);
		URI url = URI.create(MenuRunner.ipPageUrl());
		ipPage = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		ipPage.createContext("/", exchange -> {
			byte[] body = page.getBytes("GBK");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		ipPage.start();
	}

	private static String text(LanheiDiguoActivity menu, int id) {
		return ((Button) menu.findViewById(id)).getText().toString();
	}

	private static String tap(LanheiDiguoActivity menu, int id) {
		menu.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : "";
	}

	private static void pressPositive() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean logged(String tag, String word) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(word));
	}

	private static String startedGame(LanheiDiguoActivity menu) {
		Intent started = shadowOf(menu).getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void launchShowsMenuAndClosesLoadingDialog() throws Exception {
		controller = Robolectric.buildActivity(LanheiDiguoActivity.class).setup();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertEquals("游戏正在加载中......", shadowOf((AlertDialog) loading).getMessage().toString());
		MenuRunner.awaitLoaded();
		LanheiDiguoActivity menu = controller.get();
		assertFalse(loading.isShowing());
		assertEquals(Arrays.asList("开始游戏", "试玩游戏", "无敌模式"),
				Arrays.asList(text(menu, 1111), text(menu, 2222), text(menu, 3333)));
		assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(menu.findViewById(2222).getBackground() != null);
	}

	@Test
	public void modeCheckListsThenOnlineParameter() throws Exception {
		assertEquals("精品推荐", text(open("3"), 2222));
		assertEquals("试玩游戏", text(open(""), 2222));
		serve("<html><body>您的IP是：[203.0.113.9] 来自：样例省 乙市</body></html>");
		assertEquals("试玩游戏", text(open("3"), 2222));
		serve("<p>您的IP是：[198.51.100.23]</p>");
		assertEquals("试玩游戏", text(open("3"), 2222));
		ipPage.stop(0);
		ipPage = null;
		assertEquals("精品推荐", text(open("3"), 2222));
		assertEquals("试玩游戏", text(open(null), 2222));
	}

	@Test
	public void trialGivesTwoPlaysThenCoinGate() throws Exception {
		LanheiDiguoActivity menu = open(null);
		for (int play = 1; play <= 2; play++) {
			assertEquals("", tap(menu, 2222));
			assertEquals(MAME4all.class.getName(), startedGame(menu));
			assertEquals(play, data.getInt("times", 0));
		}
		assertTrue(menu.isFinishing());
		String gate = tap(menu, 2222);
		assertTrue(gate, gate.contains("仅需要65游戏币，您当前拥有0.0游戏币"));
		assertNull(startedGame(menu));
		pressPositive();
		assertTrue(logged("DianJinPlatform", "showOfferWall"));
		data.edit().putBoolean("jin_isAct", true).commit();
		tap(menu, 2222);
		assertEquals(MAME4all.class.getName(), startedGame(menu));
	}

	@Test
	public void startGateOpensOnActivation() throws Exception {
		LanheiDiguoActivity menu = open("2");
		String gate = tap(menu, 1111);
		assertTrue(gate, gate.contains("仅需要：65个游戏币，您当前拥有0.0个游戏币"));
		assertNull(startedGame(menu));
		pressPositive();
		assertTrue(logged("DianJinPlatform", "showOfferWall"));
		assertTrue(tap(menu, 2222).contains("请先激活"));
		data.edit().putBoolean("jin_isAct", true).commit();
		tap(menu, 1111);
		assertEquals(MAME4all.class.getName(), startedGame(menu));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void invincibleModeGatesOnPoints() throws Exception {
		LanheiDiguoActivity menu = open("3");
		String gate = tap(menu, 3333);
		assertTrue(gate, gate.contains("仅需要65个积分") && gate.contains("你当前有0.0个积分"));
		assertNull(startedGame(menu));
		pressPositive();
		assertTrue(logged("AppConnect", "showAppOffers"));
		data.edit().putBoolean("pu_isAct", true).commit();
		tap(menu, 3333);
		assertEquals(MAME4all.class.getName(), startedGame(menu));
		assertFalse(menu.isFinishing());
	}

	@Test
	public void resumeActivatesAtSixtyFiveCoinsAndPoints() throws Exception {
		open(null);
		DianJinPlatform.setBalance(app, 30);
		AppConnect.getInstance(app).setPoints(40);
		controller.pause().resume();
		assertEquals(30f, data.getFloat("jin_coin", 0), 0);
		assertEquals(40f, data.getFloat("pu_coin", 0), 0);
		assertFalse(data.getBoolean("jin_isAct", false) || data.getBoolean("pu_isAct", false));
		DianJinPlatform.setBalance(app, 70);
		AppConnect.getInstance(app).setPoints(65);
		controller.pause().resume();
		assertTrue(data.getBoolean("jin_isAct", false) && data.getBoolean("pu_isAct", false));
		DianJinPlatform.getBalance(app, (code, balance) -> assertEquals(5f, balance, 0));
		AppConnect.getInstance(app).getPoints(new UpdatePointsNotifier() {
			public void getUpdatePoints(String name, int points) {
				assertEquals(0, points);
			}

			public void getUpdatePointsFailed(String error) {
			}
		});
	}

	@Test
	public void backKeyAsksBeforeLeaving() throws Exception {
		LanheiDiguoActivity menu = open("3");
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出？", shadowOf(leave).getMessage().toString());
		assertTrue(logged("AppConnect", "showPopAd"));
		leave.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertFalse(menu.isFinishing());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pressPositive();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void publicHelpers() throws Exception {
		LanheiDiguoActivity menu = open(null);
		assertEquals("http://127.0.0.1:18473/ip", menu.getSer("theip.obj"));
		assertTrue(menu.getServiceDate(menu.getSer("theip.obj")).contains("[127.0.0.1]"));
		assertEquals("", menu.getServiceDate("http://127.0.0.1:18474/"));
		assertEquals("A B", menu.delHTMLTag(" <SCRIPT type=\"x\">var a = '<b>';</script><style>p {}</style><p>A</p> <br/>B "));
		assertTrue(Arrays.asList(menu.getStrings("green")).contains("198.51.100.23"));
		assertTrue(menu.containsAny("ab192.0.2.10", "192.0.2.10"));
	}
}
