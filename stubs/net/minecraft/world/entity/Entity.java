package net.minecraft.world.entity;

import java.util.*;

import net.minecraftforge.common.capabilities.*;

/** Stand-in for the game's entity, with Forge's capabilities. */
public class Entity {
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();

    /** Forge answers a LazyOptional; Optional has the one member called on it, ifPresent. */
    @SuppressWarnings("unchecked")
    public <T> Optional<T> getCapability(Capability<T> capability) {
        return Optional.of((T) capabilities.computeIfAbsent(capability, key -> capability.factory.get()));
    }
}
