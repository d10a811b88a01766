package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

/** Stand-in for Forge's registry event. */
public class RegisterEvent extends Event {
    final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
}
