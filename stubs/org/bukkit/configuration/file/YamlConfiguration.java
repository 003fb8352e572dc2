// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

    public void load(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            // Invalid YAML throws SnakeYAML's unchecked YAMLException here, where Bukkit throws
            // InvalidConfigurationException; a top-level list gives ClassCastException.
            values = new Yaml().load(in);
        }
    }
}
