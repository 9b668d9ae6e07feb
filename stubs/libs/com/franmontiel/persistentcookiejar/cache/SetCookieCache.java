/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar), which no
 * registry serves here. SetCookieCache keeps the jar's cookies in memory as a set keyed by the
 * cookie's identity (name, domain, path, secure, host-only), so a cookie a server sets again
 * replaces the one held before. Its iterator supports remove(), which the jar uses to drop
 * expired cookies.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public SetCookieCache() {
    }

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            String key = identity(cookie);
            // Removing first puts the replaced cookie at the end, in the order it was last set.
            cookies.remove(key);
            cookies.put(key, cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }

    static String identity(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.secure() + "|" + cookie.hostOnly();
    }
}
