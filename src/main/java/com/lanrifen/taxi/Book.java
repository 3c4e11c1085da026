/*
 * Shows the trip passed in the starting intent's extras as one text view, with no layout file.
 */
package com.lanrifen.taxi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Booking screen: shows the trip that the main screen hands it.
 */
public class Book extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		TextView trip = new TextView(this);
		// A missing pickNow extra counts as true, so the last line reads Now unless the caller
		// passed false.
		trip.setText(intent.getStringExtra("name") + "\n" + intent.getStringExtra("phno") + "\nPickup: " + intent.getStringExtra("staddress") + "\nDrop-off: " + intent.getStringExtra("edaddress") + "\n" + (intent.getBooleanExtra("pickNow", true) ? "Now" : "Later"));
		setContentView(trip);
	}// onCreate()

}// class
