/*
 * Sends the old and new password for the signed-in customer and shows the outcome in a dialog. No
 * request is made unless both fields are filled. On success the new password also replaces the
 * copy in the GetACab preferences, the same entry Login writes at sign-in.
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
 * Changes the customer's password on the server and in the stored one that UpdateProfile checks.
 */
public class ChangePassword extends Activity {

	EditText oldPassword, newPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changepassword);
		oldPassword = (EditText) findViewById(R.id.cpOldPassword);
		newPassword = (EditText) findViewById(R.id.cpNewPassword);
	}// onCreate()

	public void btnChangePasswordClick(View sender) {
		String old_str = oldPassword.getText().toString();
		String new_str = newPassword.getText().toString();
		String message = "All fields are mandatory";
		if (!old_str.equals("") && !new_str.equals("")) {
			message = TaxiInternet.answer(TaxiInternet.changePassword(CustomerPropertiesBO.getUserId(), old_str, new_str)).optString("Message");
			if (message.equalsIgnoreCase("success")) {
				message = "Password changed";
				// Only a success reply touches the stored copy, so a refused change leaves the
				// earlier password in place.
				getSharedPreferences("GetACab", MODE_PRIVATE).edit().putString("password", new_str).commit();
			}
		}
		new AlertDialog.Builder(this).setTitle("Change Password").setMessage(message).setPositiveButton("Ok", null).show();
	}// btnChangePasswordClick()

}// class
