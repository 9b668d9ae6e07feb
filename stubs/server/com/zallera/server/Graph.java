/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * A small GraphQL reader for the "glam" endpoint: it parses one query or mutation (root fields
 * with arguments, nested selections, aliases, named fragments) and projects a full answer onto
 * the fields the query selects, so each answer holds exactly what was asked for.
 */
package com.zallera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses one GraphQL document into an Operation of root Fields. Named fragments are collected in
 * the Parser and spliced in by resolve only after the whole text is read, so a fragment may come
 * after its use. project then trims a full JSON answer to the selected fields, keyed by alias.
 */
final class Graph {

    private Graph() {
    }

    static final class Field {
        String name;
        String alias;
        final Map<String, Object> args = new LinkedHashMap<>();
        /** null for a leaf. */
        List<Field> selection;

        @SuppressWarnings("unchecked")
        Map<String, Object> objectArg(String name) {
            Object v = args.get(name);
            return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<String, Object>();
        }
    }

    static final class Operation {
        String type = "query";
        List<Field> fields = new ArrayList<>();
    }

    /** Projects value onto the selection: objects keep only selected fields, lists map each item. */
    static JsonElement project(JsonElement value, List<Field> selection) {
        if (selection == null || value == null || value.isJsonNull()) {
            return value == null ? JsonNull.INSTANCE : value;
        }
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                out.add(project(item, selection));
            }
            return out;
        }
        if (!value.isJsonObject()) {
            return value;
        }
        JsonObject in = value.getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Field f : selection) {
            out.add(f.alias, project(in.has(f.name) ? in.get(f.name) : JsonNull.INSTANCE, f.selection));
        }
        return out;
    }

    // ---------------------------------------------------------------- parsing

    static Operation parse(String text) {
        Parser p = new Parser(text);
        Operation op = new Operation();
        List<Field> opSelection = null;
        while (!p.atEnd()) {
            if (p.peek('{')) {
                opSelection = p.selection();
            } else {
                String word = p.name();
                if (word.equals("fragment")) {
                    String fragmentName = p.name();
                    p.expectName("on");
                    p.name();
                    p.fragments.put(fragmentName, p.selection());
                } else if (word.equals("query") || word.equals("mutation")) {
                    op.type = word;
                    if (!p.peek('{') && !p.peek('(')) {
                        p.name();
                    }
                    if (p.peek('(')) {
                        p.arguments(new LinkedHashMap<String, Object>());
                    }
                    opSelection = p.selection();
                } else {
                    throw new IllegalArgumentException("Unexpected \"" + word + "\"");
                }
            }
        }
        if (opSelection == null) {
            throw new IllegalArgumentException("No operation in the document");
        }
        op.fields = p.resolve(opSelection);
        return op;
    }

    private static final class Parser {
        final String s;
        int i;
        final Map<String, List<Field>> fragments = new LinkedHashMap<>();

        Parser(String s) {
            this.s = s;
        }

        /**
         * Whitespace and commas are skipped, but a # comment is not, unlike GraphQL, where it is
         * ignored text.
         */
        void skip() {
            while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
        }

        boolean atEnd() {
            skip();
            return i >= s.length();
        }

        boolean peek(char c) {
            skip();
            return i < s.length() && s.charAt(i) == c;
        }

        void expect(char c) {
            if (!peek(c)) throw new IllegalArgumentException("Expected '" + c + "' at " + i);
            i++;
        }

        String name() {
            skip();
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i) throw new IllegalArgumentException("Expected a name at " + i);
            return s.substring(start, i);
        }

        void expectName(String n) {
            if (!name().equals(n)) throw new IllegalArgumentException("Expected \"" + n + "\"");
        }

        List<Field> selection() {
            expect('{');
            List<Field> fields = new ArrayList<>();
            while (!peek('}')) {
                if (i >= s.length()) throw new IllegalArgumentException("Unclosed selection");
                // Every "..." is read as a named spread, so an inline fragment such as "... on
                // Type { }" is not handled as GraphQL defines it.
                if (s.startsWith("...", i)) {
                    i += 3;
                    Field spread = new Field();
                    spread.name = "..." + name();
                    fields.add(spread);
                    continue;
                }
                Field f = new Field();
                f.name = name();
                f.alias = f.name;
                if (peek(':')) {
                    i++;
                    f.name = name();
                }
                if (peek('(')) arguments(f.args);
                if (peek('{')) f.selection = selection();
                fields.add(f);
            }
            expect('}');
            return fields;
        }

        void arguments(Map<String, Object> into) {
            expect('(');
            while (!peek(')')) {
                String key = name();
                expect(':');
                into.put(key, value());
            }
            expect(')');
        }

        /**
         * A $variable reference fails in name() here, unlike GraphQL, which accepts variables as
         * argument values.
         */
        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (i < s.length() && s.charAt(i) != '"') {
                    if (s.charAt(i) == '\\' && i + 1 < s.length()) i++;
                    sb.append(s.charAt(i++));
                }
                i++;
                return sb.toString();
            }
            if (c == '{') {
                i++;
                Map<String, Object> obj = new LinkedHashMap<>();
                while (!peek('}')) {
                    String key = name();
                    expect(':');
                    obj.put(key, value());
                }
                expect('}');
                return obj;
            }
            if (c == '[') {
                i++;
                List<Object> list = new ArrayList<>();
                while (!peek(']')) list.add(value());
                expect(']');
                return list;
            }
            if (c == '-' || Character.isDigit(c)) {
                int start = i++;
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
                String n = s.substring(start, i);
                return n.contains(".") ? (Object) Double.valueOf(n) : (Object) Long.valueOf(n);
            }
            String word = name();
            if (word.equals("true") || word.equals("false")) return Boolean.valueOf(word);
            if (word.equals("null")) return null;
            return word;
        }

        /** Replaces fragment spreads by the fragment's fields, at every level. */
        List<Field> resolve(List<Field> fields) {
            if (fields == null) return null;
            List<Field> out = new ArrayList<>();
            for (Field f : fields) {
                if (f.name.startsWith("...")) {
                    List<Field> fragment = fragments.get(f.name.substring(3));
                    if (fragment == null) throw new IllegalArgumentException("Unknown fragment " + f.name.substring(3));
                    out.addAll(resolve(fragment));
                } else {
                    f.selection = resolve(f.selection);
                    out.add(f);
                }
            }
            return out;
        }
    }
}
