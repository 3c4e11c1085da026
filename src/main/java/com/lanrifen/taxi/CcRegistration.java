/*
 * Reads a card number, expiry and CVV from its layout and, when none is empty, posts them with the
 * signed-in customer's id, then shows the outcome in a dialog. A success reply also marks the
 * customer as having a card in CustomerPropertiesBO.
 */
package com.lanrifen.taxi;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanrifen.taxinow.R;
import com.syrelio.bean.CustomerPropertiesBO;
import com.syrelio.util.TaxiInternet;

/**
 * Registers the customer's credit card with the server.
 */
public class CcRegistration extends Activity {

	EditText number, expiry, cvv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ccregistration);
		number = (EditText) findViewById(R.id.ccNumber);
		expiry = (EditText) findViewById(R.id.ccExpiry);
		cvv = (EditText) findViewById(R.id.ccCvv);
	}// onCreate()

	public void btnRegisterClick(View sender) {
		String number_str = number.getText().toString();
		String expiry_str = expiry.getText().toString();
		String cvv_str = cvv.getText().toString();
		String message = "All fields are mandatory";
		if (!number_str.equals("") && !expiry_str.equals("") && !cvv_str.equals("")) {
			// Any Message other than success, such as a rejection of the card details, is shown as
			// the server wrote it; answer() supplies an error Message when the server can't be
			// reached.
			message = TaxiInternet.answer(TaxiInternet.ccRegistration(CustomerPropertiesBO.getUserId(), number_str, expiry_str, cvv_str)).optString("Message");
			if (message.equalsIgnoreCase("success")) {
				message = "Card registered";
				CustomerPropertiesBO.setCcAvailable(true);
			}
		}
		new AlertDialog.Builder(this).setTitle("Credit Card Registration").setMessage(message).setPositiveButton("Ok", null).show();
	}// btnRegisterClick()

}// class
