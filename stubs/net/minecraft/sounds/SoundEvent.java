package net.minecraft.sounds;

import net.minecraft.resources.*;

/** Stand-in for the game's sound event. */
public record SoundEvent(ResourceLocation location) {
}
