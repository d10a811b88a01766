package net.minecraft.world.damagesource;

/** Stand-in for the game's combat rules. */
public class CombatRules {
    public static float m_19272_(float damage, float armor, float toughness) {
        return damage * (1 - Math.min(20, Math.max(armor / 5, armor - damage / (2 + toughness / 4))) / 25);
    }
}
