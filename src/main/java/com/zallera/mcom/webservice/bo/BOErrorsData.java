/*
 * Holds a list of BOErrors wrappers, each unwrapped with getError(); null until setErrors is
 * called.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOErrorsData {
		
	private List<BOErrors> errors;

	public void setErrors(List<BOErrors> errors) {
		this.errors = errors;
	}

	public List<BOErrors> getErrors() {
		return errors;
	}
	
}
