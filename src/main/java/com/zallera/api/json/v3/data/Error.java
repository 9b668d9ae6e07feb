package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * One server error: the parameter it is about and its messages. The list is null when the key is
 * absent.
 */
public class Error {

	private String param;
	private List<ErrorMessages> messages;

	public List<ErrorMessages> getMessages() {
		return messages;
	}
}
