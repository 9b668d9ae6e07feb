/*
 * Holds per-event metadata: exclusive and private flags, a status string, a seal URL string, and a
 * list of BOEventMetaMsa entries. The boolean flags read false when never set and use is-prefixed
 * getters.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOEventMeta {
	private boolean exclusive;
	private String status;
	/**
	 * BOEventMetaMsa declares no fields, so this list conveys only how many entries it has and
	 * whether it is null.
	 */
	private List<BOEventMetaMsa> msa;
	private boolean private_event;
	private String seal_url;
	
	public boolean isExclusive() {
		return exclusive;
	}
	public void setExclusive(boolean exclusive) {
		this.exclusive = exclusive;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setMsa(List<BOEventMetaMsa> msa) {
		this.msa = msa;
	}
	public List<BOEventMetaMsa> getMsa() {
		return msa;
	}
	public boolean isPrivate_event() {
		return private_event;
	}
	public void setPrivate_event(boolean private_event) {
		this.private_event = private_event;
	}
	public String getSeal_url() {
		return seal_url;
	}
	public void setSeal_url(String seal_url) {
		this.seal_url = seal_url;
	}

}
