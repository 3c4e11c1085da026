/*
 * Tests the screens reached from settings against the server's stored customer: the favourite and
 * history lists, card registration and password change. Each flow types into the real fields,
 * presses the button by its label and reads the resulting dialog through answer().
 */
package com.lanrifen.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanrifen.taxinow.R;
import com.syrelio.bean.CustomerPropertiesBO;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends App {

	@Test
	public void favouriteAndHistoryListTheCustomersAddressesAndTrips() throws Exception {
		settings settings = settings();
		click(settings, "Favorite Address");
		Favourite favourite = next(settings);
		// Row 1 is the second favourite, because items() drops only the reply's first object.
		assertEquals("8 Mill Lane", favourite.getListAdapter().getItem(1));
		click(settings, "Past Trips");
		History history = next(settings);
		assertEquals("2026-11-02: 1 Park Road to 8 Mill Lane", history.getListAdapter().getItem(0));
	}

	@Test
	public void cardRegistrationRecordsAValidCardOnce() throws Exception {
		settings settings = settings();
		click(settings, "Credit Card Registration");
		CcRegistration card = next(settings);
		// The dashes fail the server's check for 12 to 19 digits, so the card flag must stay
		// false.
		assertEquals("Card details are not valid", register(card, "4111-1111-1111"));
		assertFalse(CustomerPropertiesBO.isCcAvailable());
		assertEquals("Card registered", register(card, "4111111111111111"));
		assertTrue(CustomerPropertiesBO.isCcAvailable());
		// A fresh settings screen after a registration is expected to refuse this button with a
		// toast.
		click(settings(), "Credit Card Registration");
		assertEquals("You are already register with creditcard.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void changePasswordKeepsTheNewOneForTheProfile() throws Exception {
		settings settings = settings();
		click(settings, "Change Password");
		ChangePassword change = next(settings);
		assertEquals("All fields are mandatory", change(change, "secret", ""));
		assertEquals("Wrong password", change(change, "guess", "better"));
		assertEquals("Password changed", change(change, "secret", "better"));
		assertEquals("better", change.getSharedPreferences("GetACab", Activity.MODE_PRIVATE).getString("password", ""));
		// Login finishing with the new password shows that the server stored the change.
		assertTrue(signIn("better").isFinishing());
	}

	static String register(CcRegistration card, String number) {
		type(card, R.id.ccNumber, number);
		type(card, R.id.ccExpiry, "1228");
		type(card, R.id.ccCvv, "123");
		click(card, "Register");
		return answer();
	}

	static String change(ChangePassword change, String password, String newPassword) {
		type(change, R.id.cpOldPassword, password);
		type(change, R.id.cpNewPassword, newPassword);
		click(change, "Change Password");
		return answer();
	}
}
