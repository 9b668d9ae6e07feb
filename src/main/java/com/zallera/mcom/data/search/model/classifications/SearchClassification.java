package com.zallera.mcom.data.search.model.classifications;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation tree, e.g. {"items":{"nodes":[{"name":"Women","children":[...]}]}}. The top-level
 * nodes are the departments.
 */
public class SearchClassification {

    public Items items;

    public static class Items {
        public List<SearchClassificationNode> nodes = new ArrayList<>();
    }
}
