// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: a section of a configuration, kept in insertion
// order, with dotted paths split as Bukkit splits them ("Items." is section "Items", key "") and defaults
// read through the root.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Bukkit takes the path separator from the root's options().pathSeparator(); this stub always
 * splits paths on '.'.
 */
public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<String, Object>();
    private final MemorySection root;
    private final String path;
    // used on a root only
    private MemorySection defaults;
    private boolean copyDefaults;

    protected MemorySection() {
        this.root = this;
        this.path = "";
    }

    protected MemorySection(MemorySection parent, String key) {
        this.root = parent.root;
        this.path = parent.path.isEmpty() ? key : parent.path + "." + key;
    }

    protected void setCopyDefaults(boolean value) {
        root.copyDefaults = value;
    }

    protected boolean isCopyDefaults() {
        return root.copyDefaults;
    }

    private String fullPath(String p) {
        return path.isEmpty() ? p : path + "." + p;
    }

    private Object getDefault(String p) {
        MemorySection d = root.defaults;
        return d == null ? null : d.get(fullPath(p), null);
    }

    private MemorySection getDefaultSection() {
        MemorySection d = root.defaults;
        if (d == null) {
            return null;
        }
        Object o = d.get(path, null);
        return o instanceof MemorySection ? (MemorySection) o : null;
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        Set<String> result = new LinkedHashSet<String>();
        MemorySection d = root.copyDefaults ? getDefaultSection() : null;
        if (d != null) {
            result.addAll(d.getKeys(deep));
        }
        collect(result, null, "", deep);
        return result;
    }

    @Override
    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        MemorySection d = root.copyDefaults ? getDefaultSection() : null;
        if (d != null) {
            result.putAll(d.getValues(deep));
        }
        collect(null, result, "", deep);
        return result;
    }

    private void collect(Set<String> keys, Map<String, Object> values, String prefix, boolean deep) {
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String k = prefix + e.getKey();
            if (keys != null) {
                keys.add(k);
            }
            if (values != null) {
                values.put(k, e.getValue());
            }
            if (deep && e.getValue() instanceof MemorySection) {
                ((MemorySection) e.getValue()).collect(keys, values, k + ".", true);
            }
        }
    }

    @Override
    public Object get(String p) {
        return get(p, getDefault(p));
    }

    @Override
    public Object get(String p, Object def) {
        if (p.isEmpty()) {
            return this;
        }
        MemorySection section = this;
        int i1 = -1;
        int i2;
        while ((i1 = p.indexOf('.', i2 = i1 + 1)) != -1) {
            ConfigurationSection next = section.getConfigurationSection(p.substring(i2, i1));
            if (next == null) {
                return def;
            }
            section = (MemorySection) next;
        }
        String key = p.substring(i2);
        if (section == this) {
            Object result = map.get(key);
            return result == null ? def : result;
        }
        return section.get(key, def);
    }

    /**
     * Bukkit rejects an empty path here with IllegalArgumentException; this stub stores the value
     * under the key "".
     */
    @Override
    public void set(String p, Object value) {
        MemorySection section = this;
        int i1 = -1;
        int i2;
        while ((i1 = p.indexOf('.', i2 = i1 + 1)) != -1) {
            String node = p.substring(i2, i1);
            ConfigurationSection sub = section.getConfigurationSection(node);
            if (sub == null) {
                if (value == null) {
                    return;
                }
                sub = section.createSection(node);
            }
            section = (MemorySection) sub;
        }
        String key = p.substring(i2);
        if (section == this) {
            if (value == null) {
                map.remove(key);
            } else {
                map.put(key, value);
            }
        } else {
            section.set(key, value);
        }
    }

    @Override
    public String getString(String p) {
        Object def = getDefault(p);
        return getString(p, def != null ? def.toString() : null);
    }

    @Override
    public String getString(String p, String def) {
        Object val = get(p, def);
        return val != null ? val.toString() : def;
    }

    @Override
    public boolean getBoolean(String p) {
        Object def = getDefault(p);
        return getBoolean(p, def instanceof Boolean ? (Boolean) def : false);
    }

    @Override
    public boolean getBoolean(String p, boolean def) {
        Object val = get(p, def);
        return val instanceof Boolean ? (Boolean) val : def;
    }

    @Override
    public ConfigurationSection getConfigurationSection(String p) {
        Object val = get(p, null);
        if (val != null) {
            return val instanceof ConfigurationSection ? (ConfigurationSection) val : null;
        }
        val = get(p, getDefault(p));
        return val instanceof ConfigurationSection ? createSection(p) : null;
    }

    /**
     * Bukkit rejects an empty path here; this stub makes a child section keyed "" and returns it.
     */
    @Override
    public ConfigurationSection createSection(String p) {
        MemorySection section = this;
        int i1 = -1;
        int i2;
        while ((i1 = p.indexOf('.', i2 = i1 + 1)) != -1) {
            String node = p.substring(i2, i1);
            ConfigurationSection sub = section.getConfigurationSection(node);
            section = (MemorySection) (sub == null ? section.createSection(node) : sub);
        }
        String key = p.substring(i2);
        if (section == this) {
            MemorySection result = new MemorySection(this, key);
            map.put(key, result);
            return result;
        }
        return section.createSection(key);
    }

    @Override
    public void addDefault(String p, Object value) {
        if (root != this) {
            root.addDefault(fullPath(p), value);
            return;
        }
        if (defaults == null) {
            defaults = new MemorySection();
        }
        defaults.set(p, value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[path='" + path + "', root='" + root.getClass().getSimpleName() + "']";
    }
}
