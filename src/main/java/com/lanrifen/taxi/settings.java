/*
 * Settings menu that opens favourites, trip history, profile editing, card registration and
 * password change as child activities. Each button starts its screen for a result under its own
 * request code. onActivityResult then closes this menu with RESULT_OK when the favourites,
 * history, profile or card screen returns, so the user lands back on the screen that opened the
 * menu. The info button shows a centred popup whose size depends on the screen width.
 */
package com.lanrifen.taxi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrifen.taxinow.R;
import com.syrelio.bean.CustomerPropertiesBO;

public class settings extends Activity {

	int windowWidth, windowheight;
	/**
	 * Kept as a field so the OK button's listener can dismiss the same popup.
	 */
	private PopupWindow popupInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settingsscreen);

	}// onCreate()

	public void btnFavClick(View sender) {
		Intent intent = new Intent(this, Favourite.class);
		startActivityForResult(intent, 2);

	}// btnFavClick()

	public void btnHistoryClick(View sender) {
		Intent intent = new Intent(this, History.class);
		startActivityForResult(intent, 3);

	}// btnHistoryClick()

	public void btnEditProfileClick(View sender) {
		Intent intent = new Intent(this, UpdateProfile.class);
		startActivityForResult(intent, 4);
	}// btnEditProfileClick()

	/**
	 * Registration opens only when a card is mandatory and none is on file. Otherwise a toast
	 * explains why nothing opened.
	 */
	public void btnCcRegistrationClick(View sender) {
		if (CustomerPropertiesBO.iscCMandatory()) {
			if (CustomerPropertiesBO.isCcAvailable())
				Toast.makeText(getApplicationContext(), "You are already register with creditcard.", Toast.LENGTH_LONG).show();
			else { 
				Intent intent = new Intent(this, CcRegistration.class);
				// Reuses request code 4, the same as profile editing, so returning from card
				// registration also closes this menu.
				startActivityForResult(intent, 4);
			}
		} else
			Toast.makeText(getApplicationContext(), "You will not allow to register", Toast.LENGTH_LONG).show();

	}// btnCcRegistrationClick()

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// The result code and data are ignored, so a child that was cancelled closes the menu too.
		// Code 5, from change password, falls to default, so the menu stays open after it.
		switch (requestCode) {
		case (2):
			setResult(RESULT_OK);
			finish();
			break;
		case (3):
			setResult(RESULT_OK);
			finish();

			break;
		case (4):
			setResult(RESULT_OK);
			finish();
			break;

		default:
			break;
		}// switch

	}// onActivityResult()

	public void btnSettingsInfoClick(View sender) {

		windowWidth = getWindowManager().getDefaultDisplay().getWidth();
		windowheight = getWindowManager().getDefaultDisplay().getHeight();

		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View popupViewInfo = layoutInflater.inflate(R.layout.infowindow, null);
		LinearLayout infolayout = (LinearLayout) popupViewInfo.findViewById(R.id.infoWindowLL);
		// Widths are matched exactly. 720 gives a 500x540 popup, 600 gives 440x360, and any other
		// width, such as 768 or 1080, gets 520x520.
		if (windowWidth == 720) {
			popupInfo = new PopupWindow(popupViewInfo, 500, 540, false);
		} else if (windowWidth == 600) {
			popupInfo = new PopupWindow(popupViewInfo, 440, 360, false);
		}// else if
		else {
			popupInfo = new PopupWindow(popupViewInfo, 520, 520, false);
		}// else

		TextView txtInfo = (TextView) popupViewInfo.findViewById(R.id.txtInfo);
		Button infoBtn = (Button) popupViewInfo.findViewById(R.id.btnInfoOk);

		txtInfo.setText("You can see your Trips History and favorite Address by click 'Past Trips' and 'Favorite Address'.");
		// Focusable lets the popup take touches and the back key. With outside touches off,
		// tapping outside does not close it, and the OK button dismisses it.
		popupInfo.setOutsideTouchable(false);
		popupInfo.setFocusable(true);
		popupInfo.showAtLocation(popupViewInfo, Gravity.CENTER, 0, 0);
		infoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupInfo.dismiss();
			}
		});
	}// btnSettingsInfoClick()

	public void btnChangePasswordClick(View sender) {
		Intent intent = new Intent(this, ChangePassword.class);
		startActivityForResult(intent, 5);
	}// btnChangePasswordClick()

}// class
