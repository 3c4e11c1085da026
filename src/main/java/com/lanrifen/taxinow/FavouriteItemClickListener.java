/*
 * Click handler for one row of the favourites list in PrimaryScreen. It closes the favourites
 * dialog and copies that favourite's coordinates and address into PrimaryScreen's shared drop-off
 * fields. It then starts the booking screen with the stored pickup and drop-off and the customer's
 * name and phone.
 */
package com.lanrifen.taxinow;

import android.content.Intent;
import android.view.View;

import com.lanrifen.taxi.Book;
import com.syrelio.bean.CustomerPropertiesBO;

class FavouriteItemClickListener implements View.OnClickListener {
	final PrimaryScreen.FavouriteAdapter adapter;
	  /**
	   * Row index into PrimaryScreen.favData, fixed when the listener is built. If the list
	   * shrinks afterwards, get throws IndexOutOfBoundsException.
	   */
	  private final int position;

	  FavouriteItemClickListener(PrimaryScreen.FavouriteAdapter adapter, int position) {
		  this.adapter = adapter;
	    this.position = position;
	  }
	
	@Override
	public void onClick(View arg0) {
		System.out.println("onclik"+position);

		PrimaryScreen.dialogfav.dismiss();

		// These statics must be written before the extras below, which read them back.
		PrimaryScreen.edlat = PrimaryScreen.favData.get(position).getLatitude();
		PrimaryScreen.edlon = PrimaryScreen.favData.get(position).getLongitude();
		PrimaryScreen.dropoff = PrimaryScreen.favData.get(position).getAddress();
		Intent intent = new Intent(adapter.context, Book.class);

		intent.putExtra("name", CustomerPropertiesBO.getUserPermanentName());
		intent.putExtra("phno", CustomerPropertiesBO.getPhoneNo());
		intent.putExtra("staddress", PrimaryScreen.pickUp);
		intent.putExtra("edaddress", PrimaryScreen.dropoff);
		intent.putExtra("stlat", PrimaryScreen.stlat);
		intent.putExtra("stlon", PrimaryScreen.stlon);
		intent.putExtra("edlat", PrimaryScreen.edlat);
		intent.putExtra("edlon", PrimaryScreen.edlon);
		intent.putExtra("pickNow", PrimaryScreen.pickNowOrLater);
		PrimaryScreen.app_Button_Pressed = true;
		adapter.context.startActivity(intent);
	}

}// class
