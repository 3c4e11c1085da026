/*
 * Base for the Robolectric tests. It runs a fresh TaxiServer on a free port around each test and
 * offers steps that drive the real screens. signIn starts Login, points the app at that server and
 * presses Sign in; settings() signs in and opens settings from the main screen. The helpers type
 * into fields by id, press views by their shown text, follow the last started intent, and read and
 * close the latest alert.
 */
package com.lanrifen.taxi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrifen.taxinow.PrimaryScreen;
import com.lanrifen.taxinow.R;
import com.sun.net.httpserver.HttpServer;
import com.syrelio.bean.CustomerPropertiesBO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.TaxiServer;

/** Walks the app from its sign-in, against a stand-in server of its own. */
@RunWith(RobolectricTestRunner.class)
public abstract class App {

	HttpServer server;

	@Before
	public void startServer() throws Exception {
		server = TaxiServer.start(0);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	Login signIn(String password) {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		// Set after setup, because Login's onCreate writes the configured web address, which would
		// replace this one.
		CustomerPropertiesBO.setWeb("http://localhost:" + server.getAddress().getPort() + "/");
		type(login, R.id.loginUserId, "ann@example.com");
		type(login, R.id.loginPassword, password);
		click(login, "Sign in");
		return login;
	}

	settings settings() throws Exception {
		PrimaryScreen main = next(signIn("secret"));
		click(main, "Settings");
		return next(main);
	}

	/** The last dialog's message, closed by its OK. */
	static String answer() {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(alert).getMessage().toString();
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the main looper's queued work so the dismissal takes effect before the next step.
		shadowOf(Looper.getMainLooper()).idle();
		return message;
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Builds the class named in the intent and hands it the intent so the screen sees its
		// extras; with no started activity, intent is null and this throws.
		return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	static void click(Activity activity, String text) {
		find(activity.getWindow().getDecorView(), text).performClick();
	}

	/**
	 * Depth-first search returning the first view whose text equals the given one exactly, or
	 * null.
	 */
	static View find(View root, String text) {
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
			return root;
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}
}
