/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar), which no
 * registry serves here. CookiePersistor is the storage side of the jar: it keeps the persistent
 * cookies (those with an expiry) so that they outlive the process.
 */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    /**
     * Stores the cookies, replacing stored ones with the same name, domain and path.
     */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
