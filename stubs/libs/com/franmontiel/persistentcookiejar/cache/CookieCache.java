/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar), which no
 * registry serves here. CookieCache is the in-memory side of the jar: the cookies it currently
 * holds, where a new cookie replaces an older one with the same name, domain and path.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /**
     * Adds the cookies, replacing those already held with the same name, domain and path.
     */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
