/*
 * Lets a signed-in customer edit name and phone number, with the email box filled from the cached
 * user id and locked. onCreate fills the boxes from the static CustomerPropertiesBO cache and
 * loads any saved password. btnUpdateClick checks the form, and gotoUpdate sends it to the server.
 * On success, gotoUpdate writes the new values back into that cache so later screens see them, and
 * a dialog built on each click reports the outcome.
 */
package com.lanrifen.taxi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanrifen.taxinow.R;
import com.syrelio.bean.CustomerPropertiesBO;
import com.syrelio.util.TaxiInternet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProfile extends Activity {

	/**
	 * Bound in getScreenComponents, which onCreate calls before any of them is read or filled.
	 */
	public EditText pswd, name, ph, email;
	/**
	 * Stays "" when no password is saved, and in that case btnUpdateClick skips the password
	 * comparison.
	 */
	public String password = "";
	AlertDialog alert;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);

		getScreenComponents();

		email.setText(CustomerPropertiesBO.getUserId());
		email.setEnabled(false);
		name.setText(CustomerPropertiesBO.getUserPermanentName());
		ph.setText(CustomerPropertiesBO.getPhoneNo());

		// Reads the "password" entry from the private "GetACab" preferences. getString returns the
		// "" default when the entry is absent, so the test leaves password as "" in that case.
		SharedPreferences shared = getSharedPreferences("GetACab", MODE_PRIVATE);
		if (!shared.getString("password", "").equals("")) {
			password = shared.getString("password", "");
		}
	}// onCreate;

	private void getScreenComponents() {
		pswd = (EditText) findViewById(R.id.pTxtPassword);
		name = (EditText) findViewById(R.id.pTxtName);
		ph = (EditText) findViewById(R.id.pTxtPhno);
		email = (EditText) findViewById(R.id.pTxtMail);
	}

	public void btnUpdateClick(View sender) {

		alert = new AlertDialog.Builder(UpdateProfile.this).create();
		alert.setTitle("Update Profile");

		String passwd = pswd.getText().toString();
		String name_str = name.getText().toString();
		String ph_str = ph.getText().toString();
		String email_str = email.getText().toString();

		String message = "";
		// The checks run in order and the first hit sets the message: any empty box, then no
		// change, then a wrong password, else the server call. Name and phone are compared
		// ignoring case, so changing "john" to "John" counts as no change, while the password must
		// match exactly.
		if (passwd.equals("") || name_str.equals("") || ph_str.equals("") || email_str.equals("")) {
			message = "All fields are mandatory";
		}// if
		else if (name.getText().toString().equalsIgnoreCase(CustomerPropertiesBO.getUserPermanentName()) && ph.getText().toString().equalsIgnoreCase(CustomerPropertiesBO.getPhoneNo()) && email.getText().toString().equalsIgnoreCase(CustomerPropertiesBO.getUserEmailId())) {

			message = "No Changes made on current data";
		}// else if
		else if (!password.equals("")) {
			if (pswd.getText().toString().equals(password)) {

				message = gotoUpdate();
			} else {
				message = "Password doesnt match";
			}
		} else
			
			message = gotoUpdate();

		alert.setMessage(message);
		alert.setButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Clearing the password box on OK means the user must retype it before another
				// attempt.
				pswd.setText("");
				dialog.dismiss();
			}
		});
		alert.show();

	}// btnUpdateClick()

	private String gotoUpdate() {
		// Sends the email text as both the first and the fifth argument, along with the name, the
		// typed password and the phone.
		String result = TaxiInternet.updateProfile( email.getText().toString(), name.getText().toString(), pswd.getText().toString(), ph.getText().toString(), email.getText().toString());

		// This default survives only when the reply is not valid JSON, is an empty array, or has
		// no "Message": the update has failed.
		String returnMessage = "Something went wrong, please check data";

		// An empty reply, or one containing "GRACIE", is reported as a connection error without
		// any parsing.
		if (!result.contains("GRACIE") && !result.equals("")) {
			JSONArray responseArray;
			try {
				responseArray = new JSONArray(result);

				JSONObject object = responseArray.getJSONObject(0);

				// Only the first array element's "Message" is read, and "SUCCESS" matches too
				// because case is ignored. On success the cache is updated, so reopening this
				// screen shows the new values.
				if (object.getString("Message").equalsIgnoreCase("success")) {
					returnMessage = "Suceesfully updated";
					CustomerPropertiesBO.setUserEmailId(email.getText().toString());
					CustomerPropertiesBO.setPhoneNo(ph.getText().toString());
					CustomerPropertiesBO.setUserPermanentName(name.getText().toString());

				} else {
					returnMessage = "Something went wrong, please check data";
				}
			} catch (JSONException e) {

				e.printStackTrace();
			}

		} else {
			returnMessage = "Error Connecting to internet";
		}
		return returnMessage;
	}// gotoUpdate()

	public void btnCancelClick(View sender) {
		// The settings menu closes itself on request code 4 whatever the result, so cancelling
		// here still skips past the menu.
		setResult(RESULT_CANCELED);
		finish();
	}// btnCancelClick()

}// class
