package com.mna.api.items;

/** Replacement for Mana and Artifice's tiered item. */
public interface ITieredItem<T> {
    int getCachedTier();

    void setCachedTier(int tier);
}
