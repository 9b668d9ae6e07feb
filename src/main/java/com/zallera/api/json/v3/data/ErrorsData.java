/*
 * The errors list, one Errors wrapper per element; may be null.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class ErrorsData {

	private List<Errors> errors;

	public List<Errors> getErrors() {
		return errors;
	}
}
