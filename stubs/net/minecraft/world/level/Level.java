package net.minecraft.world.level;

/** Stand-in for the game's world. */
public class Level {
}
