// Stand-in for the Bukkit API: reads a YAML map on dotted paths.
package org.bukkit.configuration;

import java.util.Map;

public class ConfigurationSection {

    protected Map<?, ?> values;

    private Object get(String path) {
        Object value = values;
        // Keys are looked up as parsed, so a name that YAML reads as a number, such as 123, is not
        // found; Bukkit turns every key into a string.
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        return contains(path) ? get(path).toString() : null;
    }

    public boolean getBoolean(String path) {
        // A missing path gives false, as in Bukkit when no defaults are set; this stub never reads
        // defaults.
        return Boolean.TRUE.equals(get(path));
    }

    public ConfigurationSection getConfigurationSection(String path) {
        if (!(get(path) instanceof Map)) return null;
        final ConfigurationSection section = new ConfigurationSection();
        section.values = (Map<?, ?>) get(path);
        return section;
    }
}
