package net.minecraft.world.damagesource;

import java.util.*;

import net.minecraft.resources.*;

/** Stand-in for the game's damage source. */
public class DamageSource {
    private final List<ResourceLocation> tags;

    /**
     * Takes tags directly, not from a damage type.
     */
    public DamageSource(ResourceLocation... tags) { this.tags = List.of(tags); }

    public boolean m_269533_(ResourceLocation tag) { return tags.contains(tag); }
}
