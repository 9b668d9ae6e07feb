/*
 * Holds one event node in a tree: its event data, filters and styles, child nodes, and a link to
 * its parent.
 */
package com.zallera.mcom2.model;

import com.zallera.api.data.HLCatalogFilter;
import com.zallera.api.data.HLStyle;
import com.zallera.mcom2.data.HLGOEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HLEvent {
	public HLGOEvent event;
	public HLCatalogFilter filters;
	public ArrayList<HLStyle> items;
	public ArrayList<HLEvent> children;
	/**
	 * Weak, so a child never keeps its parent reachable.
	 */
	public WeakReference<HLEvent> parentEvent;
	
	public Integer serverID;
	public Integer order;
	
	public Boolean upcomingPlaceHolder = false;
}
