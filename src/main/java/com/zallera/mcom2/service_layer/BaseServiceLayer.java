/*
 * Turns failed Volley requests into HLError objects for a task's error callback. The listener
 * reads the body through decodeGzip, parses it as ErrorsData JSON and joins its messages. A
 * missing body, empty text, bad JSON or a missing errors list yields a generic retry message
 * instead. Each path makes one HLError.
 */
package com.zallera.mcom2.service_layer;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.zallera.api.json.v3.data.ErrorMessages;
import com.zallera.api.json.v3.data.Errors;
import com.zallera.api.json.v3.data.ErrorsData;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.L;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class BaseServiceLayer {
	/**
	 * The returned listener keeps onError; a null callback is allowed and simply drops the error.
	 */
	public Response.ErrorListener makeTaskResponseError(final HLApiTask.OnTaskErrorListener onError){
		return new Response.ErrorListener(){
			@Override
			public void onErrorResponse(VolleyError error) {
				if(error.networkResponse != null &&
				   error.networkResponse.data != null) {
					// Null when decompression fails; the check below then sends that case to the
					// generic message.
					String json = decodeGzip(error.networkResponse);

					L.d("json error: "+json);
					if(json != null && json.length() > 0) {
						GsonBuilder gsonBuilder = new GsonBuilder();
						Gson gson = gsonBuilder.setPrettyPrinting().create();
						
						ErrorsData errorsData;
						try {
							// Malformed JSON is caught here and reported with the generic message
							// rather than thrown.
							errorsData = gson.fromJson(json, ErrorsData.class);
						} catch(JsonSyntaxException jse) {
							L.e("Error parsing gson data"+json);
							HLError errors = new HLError();
							errors.hlErrorMessage = "Server had encountered an error processing your request, please try again later.";
							if(onError != null) {
								onError.onError(errors);
							}
							return;
						}
						String errorMessage = "";
						if(errorsData != null && errorsData.getErrors() != null) {
							for(Errors errorSet : errorsData.getErrors()) {
								for(ErrorMessages msgs : errorSet.getError().getMessages()) {
									// Each message ends with a newline, so messages "A" and "B"
									// give "A\nB\n", trailing newline included.
									errorMessage += msgs.getMessage()+"\n";
								}	
							}
							// Only this path builds HLError from the network response and attaches
							// the parsed error list.
							HLError errors = new HLError(error.networkResponse);
							errors.hlErrorMessage = errorMessage;
							errors.hlErrorList = errorsData.getErrors();
							if(onError != null) {
								onError.onError(errors);
							}
						} else {
							HLError errors = new HLError();
							errors.hlErrorMessage = "Server had encountered an error processing your request, please try again later.";
							if(onError != null) {
								onError.onError(errors);
							}
						}
					} else {
						HLError errors = new HLError();
						// Here the body decoded to null or empty text, so only the status and
						// headers are logged.
						L.e("Error with status code: "+error.networkResponse.statusCode +" " +error.networkResponse.headers.toString());
						errors.hlErrorMessage = "Server had encountered an error processing your request, please try again later.";
						if(onError != null) {
							onError.onError(errors);
						}
					}
				} else {
					// Either no network response or no body bytes arrived, so only the error's own
					// message is logged.
					L.e("Error occurred with no network response body: "+error.getLocalizedMessage());
					HLError errors = new HLError();
					errors.hlErrorMessage = "Server had encountered an error processing your request, please try again later.";
					if(onError != null) {
						onError.onError(errors);
					}
				}
			}
		};
	}
	
	/**
	 * Bodies whose Content-Encoding mentions gzip are decompressed and read line by line; others
	 * are decoded as text directly. Returns null if reading fails.
	 */
	private String decodeGzip(NetworkResponse response) {
		String jsonResult = null;
		String contentEncoding = response.headers.get("Content-Encoding");
		try {
		    if (contentEncoding != null && contentEncoding.contains("gzip")) {
		        ByteArrayInputStream bis = new ByteArrayInputStream(response.data);
		        GZIPInputStream gis = new GZIPInputStream(bis);
		        InputStreamReader isr = new InputStreamReader(gis);

		        BufferedReader bufferedReader = new BufferedReader(isr);
		        String tmp;
		        StringBuffer stringBuffer = new StringBuffer();
		        while ((tmp = bufferedReader.readLine()) != null) {
		            // Each line gains \r\n, including the last, so line endings may differ from
		            // the raw body.
		            stringBuffer.append(tmp + "\r\n");
		        }
		        jsonResult = stringBuffer.toString();
		        bufferedReader.close();
		        isr.close();
		        gis.close();
		        bis.close();
		    } else {
		        // The charset comes from the Content-Type header, with UTF-8 when none is given.
		        jsonResult = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
		    }
		}catch (IOException e1) {
			e1.printStackTrace();
		}
		return jsonResult;
	}

	
}
