package com.lanrifen.taxi;

import com.syrelio.bean.CustomerPropertiesBO;
import com.syrelio.util.TaxiInternet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the customer's past trips, shown as Favourite shows its addresses.
 */
public class History extends Favourite {

	@Override
	List<String> rows() {
		List<String> rows = new ArrayList<String>();
		for (JSONObject trip : TaxiInternet.items(TaxiInternet.history(CustomerPropertiesBO.getUserId())))
			rows.add(trip.optString("date") + ": " + trip.optString("pickup") + " to " + trip.optString("dropoff"));
		return rows;
	}// rows()

}// class
