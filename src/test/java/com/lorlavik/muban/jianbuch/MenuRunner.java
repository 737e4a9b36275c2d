package com.lorlavik.muban.jianbuch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import ipserver.IpPageServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as the launcher would and prints the menu: mvn -q test -Dtest=MenuRunner */
@RunWith(RobolectricTestRunner.class)
public class MenuRunner {

	static String ipPageUrl() throws Exception {
		return new String(Files.readAllBytes(Paths.get("src/main/assets/theip.obj"))).trim();
	}

	static HttpServer startIpPage() throws Exception {
		return IpPageServer.start(ipPageUrl());
	}

	/** Waits for the mode check's thread to close the loading dialog. */
	static void awaitLoaded() throws InterruptedException {
		Dialog loading = ShadowDialog.getLatestDialog();
		for (int i = 0; i < 400 && loading.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void start() throws Exception {
		HttpServer ipPage = startIpPage();
		try {
			LanheiDiguoActivity menu = Robolectric.buildActivity(LanheiDiguoActivity.class).setup().get();
			awaitLoaded();
			System.out.println("loading dialog " + (ShadowDialog.getLatestDialog().isShowing() ? "open" : "closed"));
			for (int id : new int[] {1111, 2222, 3333}) {
				System.out.println("button " + id + ": " + ((Button) menu.findViewById(id)).getText());
			}
		} finally {
			ipPage.stop(0);
		}
	}
}
