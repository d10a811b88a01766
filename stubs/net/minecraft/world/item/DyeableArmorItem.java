package net.minecraft.world.item;

/** Stand-in for the game's dyeable armor item (and DyeableLeatherItem). */
public abstract class DyeableArmorItem extends ArmorItem {
    public DyeableArmorItem(ArmorMaterial material, Type type, Properties properties) { super(material, type, properties); }

    public abstract int m_41121_(ItemStack stack);
}
