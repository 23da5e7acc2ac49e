// Stand-in of Mojang's authlib Property for the ItemEdit plugin (skull textures): a name and a value.
package com.mojang.authlib.properties;

public class Property {
    private final String name;
    private final String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Property{" + name + "=" + value + "}";
    }
}
