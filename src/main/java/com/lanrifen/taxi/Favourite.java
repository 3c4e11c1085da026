/*
 * Shows one row per address in a plain list, taking the rows from rows(), which fetches the
 * customer's favourites through PrimaryScreen.
 */
package com.lanrifen.taxi;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.lanrifen.taxinow.PrimaryScreen;
import com.syrelio.bean.PropertiesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the customer's favourite addresses.
 */
public class Favourite extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows()));
	}// onCreate()

	/**
	 * History overrides this to list trips, and rows keep the server's order.
	 */
	List<String> rows() {
		List<String> rows = new ArrayList<String>();
		for (PropertiesBean place : PrimaryScreen.loadFavourites())
			rows.add(place.getAddress());
		return rows;
	}// rows()

}// class
