/* Stand-in of the Bukkit API: nested sections reached by dotted paths. */
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

    protected final Map<String, Object> root = new LinkedHashMap<>();

    /**
     * Returns the value at the dotted path, or null where there is none
     */
    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /**
     * Returns the value at the dotted path as text, or null where there is none
     */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * Sets the value at the dotted path, creating the sections on the way
     */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }
        // Null is stored under the key here; Bukkit removes the key instead.
        section.put(keys[keys.length - 1], value);
    }
}
