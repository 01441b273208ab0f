/*
 * Fetches a URL with an HTTP GET and returns the response body as text; main calls it on a fixed
 * address and counts the entries of the "data" array in the JSON reply.
 */
package com.d3.d396333.common.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.io.IOUtils;

public class UrlConnectionUtil {

	/**
	 * Returns null when anything fails, including a URL that is not HTTP, because the cast and all
	 * I/O sit in one try that only prints the exception.
	 */
	public static String connectURL(URL url){
		HttpURLConnection conn = null;
		InputStream inStrm = null;
		String responseStr = null;
		try {
			conn = (HttpURLConnection)url.openConnection();
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Content-type","application/x-www-form-urlencoded");
			conn.setDoOutput(true);
			conn.connect();
			inStrm = conn.getInputStream();
			// Decoded with the platform default charset, since this IOUtils.toString overload
			// takes no explicit one.
			responseStr  = IOUtils.toString(inStrm);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			IOUtils.closeQuietly(inStrm);
			if(conn != null){
				conn.disconnect();
			}
		}
		return responseStr;
	}
	
	
	public static void main(String[] args) {
		String url = "http://share.example/sharetimes!list.action?sitename=demosite";
		String jsonParam =null;
		try {
			jsonParam = connectURL(new URL(url));
			System.out.println(jsonParam);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}  catch (Exception e) {
			e.printStackTrace();
		}
		
		JSONObject jsonObject = JSONObject.fromObject(jsonParam);
		JSONArray jsonArray = jsonObject.getJSONArray("data");
		System.out.println(jsonArray.size());
	}

}
