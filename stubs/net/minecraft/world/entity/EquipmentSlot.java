package net.minecraft.world.entity;

/** Stand-in for the game's equipment slots: the armor ones. */
public enum EquipmentSlot {
    FEET, LEGS, CHEST, HEAD;

    /**
     * Equals the game's armor index only because the hand slots are left out.
     */
    public int m_20749_() { return ordinal(); }
}
