package com.mna.api.capabilities;

import java.util.*;

import net.minecraft.world.entity.*;

/** Replacement for Mana and Artifice's casting resource: mana, and keyed modifiers of its maximum and regeneration. */
public class CastingResource {
    private static final float BASE_MAX_AMOUNT = 100;
    private float amount;
    private final Map<String, Float> modifiers = new HashMap<>();
    private final Map<String, Float> regenerationModifiers = new HashMap<>();

    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
    public float getMaxAmount() { return BASE_MAX_AMOUNT + sum(modifiers); }
    public void addModifier(String key, float value) { modifiers.put(key, value); }
    public void removeModifier(String key) { modifiers.remove(key); }

    /** The sum of the regeneration modifiers: at -0.2 mana regenerates in 80% of the base time. */
    public float getRegenerationModifier() { return sum(regenerationModifiers); }
    public void addRegenerationModifier(String key, float value) { regenerationModifiers.put(key, value); }
    public void removeRegenerationModifier(String key) { regenerationModifiers.remove(key); }

    public boolean hasEnoughAbsolute(LivingEntity caster, float amount) { return this.amount >= amount; }
    public void consume(LivingEntity caster, float amount) { this.amount -= amount; }

    private static float sum(Map<String, Float> values) {
        return (float) values.values().stream().mapToDouble(Float::doubleValue).sum();
    }
}
