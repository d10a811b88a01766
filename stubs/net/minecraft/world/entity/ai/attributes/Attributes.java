package net.minecraft.world.entity.ai.attributes;

/** Stand-in for the game's attributes. */
public enum Attributes {
    /** ARMOR_TOUGHNESS */
    f_22285_
}
