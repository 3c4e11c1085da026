package com.syrelio.bean;

/*
*A place found by the search
*/
public class SearchBean extends PropertiesBean {

	public SearchBean(String address, double lat, double lon) {
		super(address, lat, lon);
	}

	public double getLat() {
		return getLatitude();
	}

	public double getLon() {
		return getLongitude();
	}

}// class
