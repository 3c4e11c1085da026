/*
 * Click handler for one row of the search results in PrimaryScreen: it moves the map camera to
 * that result's coordinates, then closes the search dialog. The result list is read through casts
 * to SearchBean, so each element must be one.
 */
package com.lanrifen.taxinow;

import android.view.View;

import com.syrelio.bean.SearchBean;

class SearchItemClickListener implements View.OnClickListener {
	final PrimaryScreen.SearchAdapter adapter;
	  private final int position;

	  SearchItemClickListener(PrimaryScreen.SearchAdapter adapter, int position) {
		  this.adapter = adapter;
	    this.position = position;
	  }
	
	@Override
	public void onClick(View arg0) {
		System.out.println("onclik"+position);
		System.out.println("lattitde:longitude--->"+((SearchBean) PrimaryScreen.searchBO.get(position)).getLat()+":"+((SearchBean) PrimaryScreen.searchBO.get(position)).getLon());
		PrimaryScreen.moveCamera(((SearchBean) PrimaryScreen.searchBO.get(position)).getLat(), ((SearchBean) PrimaryScreen.searchBO.get(position)).getLon());
		PrimaryScreen.dialogSearch.dismiss();
	}

}// class
