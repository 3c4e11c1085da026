// Stand-in for the taxi company's server, which can't be had: it loads stubs/taxi.json at its
// start, answers the app's calls from it and keeps their changes in memory.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaxiServer implements HttpHandler {

	final JSONObject data;

	TaxiServer() throws Exception {
		data = new JSONObject(read(new FileInputStream("stubs/taxi.json")));
	}

	static String read(InputStream in) {
		return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}

	/** Serves on the port, 0 for a free one; the address is http://localhost:PORT/ */
	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new TaxiServer());
		server.start();
		return server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new HashMap<String, String>();
		for (String field : read(exchange.getRequestBody()).split("&"))
			fields.put(field.split("=")[0], URLDecoder.decode(field.substring(field.indexOf('=') + 1), "UTF-8"));
		byte[] reply;
		try {
			reply = answer(exchange.getRequestURI().getPath().substring(1), fields).toString().getBytes("UTF-8");
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.sendResponseHeaders(200, reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	synchronized JSONArray answer(String call, Map<String, String> fields) throws JSONException {
		JSONObject customer = data.getJSONObject("customer"), first = new JSONObject().put("Message", "success");
		JSONArray reply = new JSONArray().put(first);
		boolean known = customer.getString("email").equals(fields.get("userId"));
		boolean signed = known && customer.getString("password").equals(fields.get("password"));
		if (call.equals("search")) {
			JSONArray places = data.getJSONArray("places");
			for (int i = 0; i < places.length(); i++)
				if (places.getJSONObject(i).getString("address").toLowerCase().contains(fields.get("text").toLowerCase()))
					reply.put(places.getJSONObject(i));
		} else if (!known) {
			first.put("Message", "Unknown user id");
		} else if (call.equals("favourites") || call.equals("history")) {
			JSONArray items = customer.getJSONArray(call.equals("history") ? "trips" : "favourites");
			for (int i = 0; i < items.length(); i++)
				reply.put(items.get(i));
		} else if (call.equals("ccRegistration")) {
			if (fields.get("number").matches("\\d{12,19}") && fields.get("expiry").matches("\\d{4}") && fields.get("cvv").matches("\\d{3,4}"))
				customer.put("card", fields.get("number")).put("ccAvailable", true);
			else
				first.put("Message", "Card details are not valid");
		} else if (!signed) {
			first.put("Message", "Wrong password");
		} else if (call.equals("login")) {
			for (String key : new String[] { "email", "name", "phone", "ccMandatory", "ccAvailable" })
				first.put(key, customer.get(key));
		} else if (call.equals("updateProfile")) {
			customer.put("name", fields.get("name")).put("phone", fields.get("phone")).put("email", fields.get("email"));
		} else if (call.equals("changePassword")) {
			customer.put("password", fields.get("newPassword"));
		} else {
			first.put("Message", "Unknown call");
		}
		return reply;
	}
}
