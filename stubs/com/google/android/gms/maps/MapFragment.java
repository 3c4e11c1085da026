// Stand-in for Google Maps' MapFragment, which no registry here serves: its view is a text
// that shows the camera's target.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		map = new GoogleMap(new TextView(inflater.getContext()));
		return map.view;
	}

	public GoogleMap getMap() {
		return map;
	}
}
