/*
 * Keeps a private, ordered and initially empty list of recycler sections.
 */
package com.zallera.mcom.ui.common.view.widget.recycler;

import java.util.ArrayList;
import java.util.List;

public class HLRecyclerAdapter {
    private final List<HLRecyclerSection> groups = new ArrayList<>();

}
