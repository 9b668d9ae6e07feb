package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * The promotions list of a v3/promotions reply, one Promotions wrapper per element; null when
 * the key is absent.
 */
public class PromotionsData {

    private List<Promotions> promotions;

    public List<Promotions> getPromotions() {
        return promotions;
    }
}
