// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Object root;

    public FileConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            root = new Yaml().load(in);
        } catch (IOException e) {
            root = null;
        }
    }

    private Object get(String path) {
        Object o = root;
        for (String key : path.split("\\.")) o = o instanceof Map<?, ?> m ? m.get(key) : null;
        return o;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }
    /**
     * Turns every element, null and maps too, into text; Bukkit keeps strings and primitives only.
     */
    public List<String> getStringList(String path) { return get(path) instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of(); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
}
