package net.minecraft.world.item;

import net.minecraft.world.entity.*;

/** Stand-in for the game's armor item. */
public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    /**
     * Unlike the game's, builds no attribute modifiers here.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
        this.maxDamage = material.m_266425_(type);
    }

    public EquipmentSlot m_40402_() { return type.m_266308_(); }
    public int m_40404_() { return material.m_7366_(type); }
    public float m_40405_() { return material.m_6651_(); }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) { this.slot = slot; }

        public EquipmentSlot m_266308_() { return slot; }
    }
}
