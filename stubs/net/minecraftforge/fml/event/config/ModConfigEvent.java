package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

/** Stand-in for Forge's config event. */
public class ModConfigEvent extends Event {
    private final ModConfig config;

    public ModConfigEvent(ModConfig config) { this.config = config; }

    public ModConfig getConfig() { return config; }
}
