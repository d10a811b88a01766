package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

/** Stand-in for Forge's mod config. */
public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public ForgeConfigSpec getSpec() { return spec; }
    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }

    public enum Type { SERVER }
}
