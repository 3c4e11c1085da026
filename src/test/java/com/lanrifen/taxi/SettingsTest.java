/*
 * Tests the settings screen and the profile editor: the info popup, which screen each button
 * starts and with which request code, the refusal when no card is mandatory, and the profile
 * checks in order. It signs in the same way as the other tests and compares dialog and toast texts
 * exactly.
 */
package com.lanrifen.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.lanrifen.taxinow.R;
import com.syrelio.bean.CustomerPropertiesBO;
import com.syrelio.util.TaxiInternet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends App {

	@Test
	public void infoShowsItsTextUntilOk() throws Exception {
		click(settings(), "Info");
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertNotNull(find(popup.getContentView(), "You can see your Trips History and favorite Address by click 'Past Trips' and 'Favorite Address'."));
		find(popup.getContentView(), "Ok").performClick();
		assertFalse(popup.isShowing());
	}

	@Test
	public void buttonsOpenTheirScreensAndTheirResultClosesSettingsButAfterPassword() throws Exception {
		String[] buttons = { "Favorite Address", "Past Trips", "Edit Profile", "Credit Card Registration", "Change Password" };
		Class<?>[] screens = { Favourite.class, History.class, UpdateProfile.class, CcRegistration.class, ChangePassword.class };
		// Expected request codes, one per button. After a cancelled result, settings is expected
		// to finish for every code except 5.
		int[] codes = { 2, 3, 4, 4, 5 };
		for (int i = 0; i < buttons.length; i++) {
			settings settings = settings();
			click(settings, buttons[i]);
			IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
			assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
			assertEquals(codes[i], started.requestCode);
			// Delivers a cancelled result to settings, as if the started screen had closed.
			shadowOf(settings).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
			assertEquals(codes[i] != 5, settings.isFinishing());
		}
	}

	@Test
	public void cardRegistrationIsRefusedWhenNoCardIsMandatory() throws Exception {
		settings settings = settings();
		CustomerPropertiesBO.setcCMandatory(false);
		click(settings, "Credit Card Registration");
		assertEquals("You will not allow to register", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void profileUpdatesTheCustomerByItsRules() throws Exception {
		settings settings = settings();
		click(settings, "Edit Profile");
		UpdateProfile profile = next(settings);
		assertEquals("ann@example.com", profile.email.getText().toString());
		assertFalse(profile.email.isEnabled());
		assertEquals("Ann Lee", profile.name.getText().toString());
		assertEquals("5550101", profile.ph.getText().toString());
		assertEquals("All fields are mandatory", update(profile, "Ann Lee", ""));
		// An unchanged name with the stored password is expected to be reported as no change.
		assertEquals("No Changes made on current data", update(profile, "Ann Lee", "secret"));
		// A password that differs from the one Login stored is expected to be refused with the
		// mismatch text.
		assertEquals("Password doesnt match", update(profile, "Ann Ray", "guess"));
		assertEquals("Suceesfully updated", update(profile, "Ann Ray", "secret"));
		assertEquals("", profile.pswd.getText().toString());
		assertEquals("Ann Ray", CustomerPropertiesBO.getUserPermanentName());
		// Signing in again reads the name back from the server, showing the change reached it and
		// not only CustomerPropertiesBO.
		assertEquals("Ann Ray", TaxiInternet.answer(TaxiInternet.login("ann@example.com", "secret")).optString("name"));
		assertEquals("No Changes made on current data", update(profile, "Ann Ray", "secret"));

		click(profile, "Cancel");
		// Passes the profile's own result code to settings, which is then expected to finish along
		// with the profile.
		shadowOf(settings).receiveResult(profile.getIntent(), shadowOf(profile).getResultCode(), null);
		assertTrue(profile.isFinishing() && settings.isFinishing());
	}

	@Test
	public void profileReportsARefusalAndNoServer() throws Exception {
		settings settings = settings();
		// With the stored password cleared, the same wrong password is expected to get the general
		// error text instead of the mismatch text.
		settings.getSharedPreferences("GetACab", Activity.MODE_PRIVATE).edit().clear().commit();
		click(settings, "Edit Profile");
		UpdateProfile profile = next(settings);
		assertEquals("Something went wrong, please check data", update(profile, "Ann Ray", "guess"));
		// With the server stopped, send returns an empty reply, and answer() turns it into the
		// connection error.
		server.stop(0);
		assertEquals("Error Connecting to internet", update(profile, "Ann Ray", "guess"));
	}

	static String update(UpdateProfile profile, String name, String password) {
		type(profile, R.id.pTxtName, name);
		type(profile, R.id.pTxtPassword, password);
		click(profile, "Update");
		return answer();
	}
}
