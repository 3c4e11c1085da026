package com.syrelio.util;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrelio.bean.CustomerPropertiesBO;

/*
*Client of the taxi company's server at CustomerPropertiesBO's web address. Each call posts its
*values and returns the reply's body, a JSON array whose first object carries "Message", or ""
*when the server can't be reached
*/
public class TaxiInternet {

	public static String login(String userId, String password) {
		return send("login", "userId", userId, "password", password);
	}

	public static String search(String text) {
		return send("search", "text", text);
	}

	public static String favourites(String userId) {
		return send("favourites", "userId", userId);
	}

	public static String history(String userId) {
		return send("history", "userId", userId);
	}

	public static String updateProfile(String userId, String name, String password, String phoneNo, String emailId) {
		return send("updateProfile", "userId", userId, "name", name, "password", password, "phone", phoneNo, "email", emailId);
	}

	public static String ccRegistration(String userId, String number, String expiry, String cvv) {
		return send("ccRegistration", "userId", userId, "number", number, "expiry", expiry, "cvv", cvv);
	}

	public static String changePassword(String userId, String password, String newPassword) {
		return send("changePassword", "userId", userId, "password", password, "newPassword", newPassword);
	}

	/**
	 * The reply's first object, or one whose "Message" tells that the server couldn't be reached.
	 */
	public static JSONObject answer(String reply) {
		try {
			return new JSONArray(reply).getJSONObject(0);
		} catch (JSONException e) {
			return new JSONObject(Collections.singletonMap("Message", "Error Connecting to internet"));
		}
	}

	/**
	 * The objects that follow the first in a reply: none when it can't be read.
	 */
	public static List<JSONObject> items(String reply) {
		List<JSONObject> items = new ArrayList<JSONObject>();
		try {
			JSONArray array = new JSONArray(reply);
			for (int i = 1; i < array.length(); i++)
				items.add(array.getJSONObject(i));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}

	// names and values alternate in fields
	private static String send(String call, String... fields) {
		try {
			String form = "";
			for (int i = 0; i < fields.length; i += 2)
				form += (i == 0 ? "" : "&") + fields[i] + "=" + URLEncoder.encode(fields[i + 1], "UTF-8");
			URLConnection connection = new URL(CustomerPropertiesBO.getWeb() + call).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(form.getBytes("UTF-8"));
			return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		} catch (IOException e) {
			return "";
		}
	}
}// class
