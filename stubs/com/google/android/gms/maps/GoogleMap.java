// Stand-in for Google Maps' GoogleMap: moving the camera writes its target into the map's text.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {

	final TextView view;

	GoogleMap(TextView view) {
		this.view = view;
		moveCamera(CameraUpdateFactory.newLatLng(new LatLng(0, 0)));
	}

	public void moveCamera(CameraUpdate update) {
		view.setText("Map at " + update.target.latitude + ", " + update.target.longitude);
	}
}
