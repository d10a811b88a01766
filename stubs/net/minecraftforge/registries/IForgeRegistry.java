package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

/** Stand-in for Forge's registry (an interface there). */
public class IForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new HashMap<>();

    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    public T getValue(ResourceLocation key) { return entries.get(key); }
    void register(ResourceLocation key, T value) { entries.put(key, value); }
}
