/*
 * Posts the typed user id and password. On a success reply it copies the customer's email, name,
 * phone and card flags into CustomerPropertiesBO, starts PrimaryScreen and finishes itself. Any
 * other reply, including the error that answer() builds when the server can't be reached, shows
 * its Message in a toast and leaves the screen open.
 */
package com.lanrifen.taxi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanrifen.taxinow.PrimaryScreen;
import com.lanrifen.taxinow.R;
import com.syrelio.bean.CustomerPropertiesBO;
import com.syrelio.util.TaxiInternet;

import org.json.JSONObject;

/**
 * Sign-in screen, the app's start: on success it keeps the customer's values and opens the main
 * screen.
 */
public class Login extends Activity {

	EditText userId, password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// Set before any button can be pressed, because every TaxiInternet call builds its URL
		// from this address.
		CustomerPropertiesBO.setWeb(getString(R.string.web));
		userId = (EditText) findViewById(R.id.loginUserId);
		password = (EditText) findViewById(R.id.loginPassword);
	}// onCreate()

	public void btnSignInClick(View sender) {
		String passwd = password.getText().toString();
		JSONObject object = TaxiInternet.answer(TaxiInternet.login(userId.getText().toString(), passwd));
		if (object.optString("Message").equalsIgnoreCase("success")) {
			// The email doubles as the user id that later calls send.
			CustomerPropertiesBO.setUserId(object.optString("email"));
			CustomerPropertiesBO.setUserEmailId(object.optString("email"));
			CustomerPropertiesBO.setUserPermanentName(object.optString("name"));
			CustomerPropertiesBO.setPhoneNo(object.optString("phone"));
			CustomerPropertiesBO.setcCMandatory(object.optBoolean("ccMandatory"));
			CustomerPropertiesBO.setCcAvailable(object.optBoolean("ccAvailable"));
			// UpdateProfile checks the typed password against this one.
			getSharedPreferences("GetACab", MODE_PRIVATE).edit().putString("password", passwd).commit();
			startActivity(new Intent(this, PrimaryScreen.class));
			finish();
		} else
			Toast.makeText(getApplicationContext(), object.optString("Message"), Toast.LENGTH_LONG).show();
	}// btnSignInClick()

}// class
