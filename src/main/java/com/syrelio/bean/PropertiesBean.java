package com.syrelio.bean;

/*
*An address with its coordinates, such as a customer's favourite
*/
public class PropertiesBean {

	private final String address;
	private final double latitude, longitude;

	public PropertiesBean(String address, double latitude, double longitude) {
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getAddress() {
		return address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

}// class
