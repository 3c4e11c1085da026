/*
 * Runs TaxiServer on the port named in the app's web setting, starts Login and prints the text of
 * every view, or its hint in brackets when the text is empty. It makes no assertions.
 */
package com.lanrifen.taxi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrifen.taxinow.R;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TaxiServer;

/** The app's start with Robolectric as its host: the stand-in server on the app's setting, then the launcher. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		TaxiServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.web)).getPort());
		print(Robolectric.buildActivity(Login.class).setup().get().getWindow().getDecorView());
	}

	static void print(View view) {
		// Depth-first, so the lines come out in layout order.
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : "[" + ((TextView) view).getHint() + "]");
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i));
	}
}
