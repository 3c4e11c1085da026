/*
 * Tests sign-in and the main screen. A right password stores the customer and opens PrimaryScreen,
 * while a wrong one keeps Login open with the server's message. A search followed by a favourite
 * opens the booking with the chosen trip.
 */
package com.lanrifen.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrifen.taxinow.PrimaryScreen;
import com.lanrifen.taxinow.R;
import com.syrelio.bean.CustomerPropertiesBO;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends App {

	@Test
	public void signInKeepsTheCustomerAndOpensTheMainScreen() throws Exception {
		Login login = signIn("secret");
		assertTrue(login.isFinishing());
		assertEquals("ann@example.com", CustomerPropertiesBO.getUserId());
		assertEquals("Ann Lee", CustomerPropertiesBO.getUserPermanentName());
		assertEquals("5550101", CustomerPropertiesBO.getPhoneNo());
		assertTrue(CustomerPropertiesBO.iscCMandatory());
		assertFalse(CustomerPropertiesBO.isCcAvailable());
		assertEquals("secret", login.getSharedPreferences("GetACab", Context.MODE_PRIVATE).getString("password", ""));
		assertTrue(next(login) instanceof PrimaryScreen);
	}

	@Test
	public void wrongPasswordStaysWithTheRefusal() {
		Login login = signIn("guess");
		assertFalse(login.isFinishing());
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void searchSetsThePickupAndAFavouriteBooksTheTrip() throws Exception {
		PrimaryScreen main = next(signIn("secret"));
		((TextView) main.findViewById(R.id.txtSearch)).setText("station");
		click(main, "Search");
		tapSecondRow(ShadowDialog.getLatestDialog());
		// The map's text shows the second result's coordinates, so tapping that row moved the
		// camera.
		assertNotNull(find(main.getWindow().getDecorView(), "Map at 55.8642, -4.2518"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// Checking the box is what makes the booking end in Later.
		click(main, "Pick up later");
		click(main, "Favourites");
		tapSecondRow(ShadowDialog.getLatestDialog());
		Book book = next(main);
		assertNotNull(find(book.getWindow().getDecorView(), "Ann Lee\n5550101\nPickup: 30 Station Square\nDrop-off: 8 Mill Lane\nLater"));
	}

	static void tapSecondRow(Dialog dialog) {
		// The dialog's content frame holds the ListView that showList set as its only child.
		ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		// Builds row 1 through the adapter and clicks it directly, since the row's own listener
		// does the work.
		list.getAdapter().getView(1, null, list).performClick();
	}
}
