/*
 * Keeps the booking state in static fields: search results, favourites, pickup and drop-off, their
 * coordinates and the now-or-later choice. Static code such as moveCamera can therefore read and
 * set that state without an instance. The search button fetches matches for the typed text and
 * lists them in a dialog built on SearchAdapter. The favourites button does the same with
 * FavouriteAdapter. moveCamera takes the pickup from the matching search result, so it relies on
 * searchBO still holding the list last shown.
 */
package com.lanrifen.taxinow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.lanrifen.taxi.settings;
import com.syrelio.bean.CustomerPropertiesBO;
import com.syrelio.bean.PropertiesBean;
import com.syrelio.bean.SearchBean;
import com.syrelio.util.TaxiInternet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the map, the address search that sets the pickup, and the favourites that open
 * the booking.
 */
public class PrimaryScreen extends Activity {

	static GoogleMap map;
	static Dialog dialogSearch, dialogfav;
	static List<PropertiesBean> searchBO = new ArrayList<PropertiesBean>(), favData = new ArrayList<PropertiesBean>();
	static String pickUp = "", dropoff = "";
	static double stlat, stlon, edlat, edlon;
	static boolean pickNowOrLater, app_Button_Pressed;
	EditText search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.primary);
		// Works only after setContentView, which creates the fragment from the layout; moveCamera
		// uses this static map and so needs onCreate to have run.
		map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		search = (EditText) findViewById(R.id.txtSearch);
		// Reset on each creation, so a choice left in the static field by an earlier screen
		// doesn't carry over.
		pickNowOrLater = true; // the box starts unchecked
	}// onCreate()

	// The search result at these coordinates becomes the pickup.
	static void moveCamera(double lat, double lon) {
		map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lon)));
		stlat = lat;
		stlon = lon;
		// Matching needs both coordinates to be exactly equal. With no match, pickUp keeps its
		// earlier value. For example, a move to 55.8642, -4.2518 takes the address of the result
		// with exactly those coordinates.
		for (PropertiesBean place : searchBO)
			if (place.getLatitude() == lat && place.getLongitude() == lon)
				pickUp = place.getAddress();
	}// moveCamera()

	/**
	 * The places of a reply, as search results or as favourites.
	 */
	static List<PropertiesBean> places(String reply, boolean search) {
		// Each object after the reply's first becomes one bean. A missing lat or lon reads as NaN
		// through optDouble. An unreadable reply gives an empty list.
		List<PropertiesBean> places = new ArrayList<PropertiesBean>();
		for (JSONObject place : TaxiInternet.items(reply)) {
			String address = place.optString("address");
			places.add(search ? new SearchBean(address, place.optDouble("lat"), place.optDouble("lon")) : new PropertiesBean(address, place.optDouble("lat"), place.optDouble("lon")));
		}
		return places;
	}// places()

	public static List<PropertiesBean> loadFavourites() {
		// Refetches on every call, so favData holds the server's list as of the last call.
		favData = places(TaxiInternet.favourites(CustomerPropertiesBO.getUserId()), false);
		return favData;
	}// loadFavourites()

	public void btnSearchClick(View sender) {
		searchBO = places(TaxiInternet.search(search.getText().toString()), true);
		// The adapter gets the same list object as searchBO, so a row's position indexes the list
		// that moveCamera searches.
		dialogSearch = showList(new SearchAdapter(this, searchBO));
	}// btnSearchClick()

	public void btnFavouritesClick(View sender) {
		dialogfav = showList(new FavouriteAdapter(this, loadFavourites()));
	}// btnFavouritesClick()

	private Dialog showList(BaseAdapter adapter) {
		ListView list = new ListView(this);
		list.setAdapter(adapter);
		Dialog dialog = new Dialog(this);
		dialog.setContentView(list);
		dialog.show();
		return dialog;
	}// showList()

	public void chkLaterClick(View sender) {
		// Checked means later, so the field is true for now and false for later.
		pickNowOrLater = !((CheckBox) sender).isChecked();
	}// chkLaterClick()

	public void btnSettingsClick(View sender) {
		startActivity(new Intent(this, settings.class));
	}// btnSettingsClick()

	/**
	 * Rows of search results: tapping one makes it the pickup.
	 */
	static class SearchAdapter extends BaseAdapter {
		final Context context;
		final List<PropertiesBean> rows;

		SearchAdapter(Context context, List<PropertiesBean> rows) {
			this.context = context;
			this.rows = rows;
		}

		View.OnClickListener listener(int position) {
			return new SearchItemClickListener(this, position);
		}

		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new row on every call, ignoring convertView, and attaches the listener for its
		 * position; which listener is used depends on the subclass.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView row = new TextView(context);
			row.setText(rows.get(position).getAddress());
			row.setOnClickListener(listener(position));
			return row;
		}
	}// SearchAdapter

	/**
	 * Rows of favourites: tapping one makes it the drop-off.
	 */
	static class FavouriteAdapter extends SearchAdapter {

		FavouriteAdapter(Context context, List<PropertiesBean> rows) {
			super(context, rows);
		}

		@Override
		View.OnClickListener listener(int position) {
			return new FavouriteItemClickListener(this, position);
		}
	}// FavouriteAdapter

}// class
