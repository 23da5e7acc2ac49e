// Stand-in of the Bukkit 1.8 API for the ItemEdit plugin: a configuration read from and written to YAML
// through snakeyaml (block style, insertion order, defaults merged in when copyDefaults is on).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class YamlConfiguration extends MemorySection {
    private final Options options = new Options();
    private String header;

    public YamlConfiguration() {
        super();
    }

    public Options options() {
        return options;
    }

    /**
     * Bukkit logs failures other than a missing file at SEVERE through its server logger; this
     * stub prints them to standard output.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (FileNotFoundException e) {
            // a missing file gives an empty configuration
        } catch (Exception e) {
            System.out.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    public void load(File file) throws IOException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Bukkit wraps bad YAML or a non-map top level in InvalidConfigurationException and reads
     * leading comments into the header; this stub throws IOException or snakeyaml's exception and
     * keeps no header.
     */
    public void loadFromString(String contents) throws IOException {
        Object loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(contents);
        if (loaded == null) {
            return;
        }
        if (!(loaded instanceof Map)) {
            throw new IOException("Top level is not a Map.");
        }
        fill(this, (Map<?, ?>) loaded);
    }

    private static void fill(MemorySection section, Map<?, ?> input) {
        for (Map.Entry<?, ?> e : input.entrySet()) {
            String key = String.valueOf(e.getKey());
            if (e.getValue() instanceof Map) {
                fill((MemorySection) section.createSection(key), (Map<?, ?>) e.getValue());
            } else {
                section.set(key, e.getValue());
            }
        }
    }

    public void save(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public String saveToString() {
        DumperOptions dumper = new DumperOptions();
        dumper.setIndent(2);
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dumper.setAllowUnicode(true);
        String dump = new Yaml(dumper).dump(plain(this));
        if (dump.equals("{}\n")) {
            dump = "";
        }
        StringBuilder out = new StringBuilder();
        if (header != null) {
            for (String line : header.split("\r?\n", -1)) {
                out.append("# ").append(line).append('\n');
            }
        }
        return out.append(dump).toString();
    }

    private static Map<String, Object> plain(MemorySection section) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> e : section.getValues(false).entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v instanceof MemorySection ? plain((MemorySection) v) : v);
        }
        return out;
    }

    public class Options {
        public Options copyDefaults(boolean value) {
            YamlConfiguration.this.setCopyDefaults(value);
            return this;
        }

        public boolean copyDefaults() {
            return YamlConfiguration.this.isCopyDefaults();
        }

        public Options header(String value) {
            header = value;
            return this;
        }

        public String header() {
            return header;
        }
    }
}
