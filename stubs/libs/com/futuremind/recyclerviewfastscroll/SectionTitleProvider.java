/*
 * Stand-in for recyclerview-fastscroll (com.futuremind.recyclerfastscroll), which no registry
 * serves here. A RecyclerView adapter implements SectionTitleProvider to give FastScroller the
 * text of the bubble shown while the handle is dragged.
 */
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {

    String getSectionTitle(int position);
}
