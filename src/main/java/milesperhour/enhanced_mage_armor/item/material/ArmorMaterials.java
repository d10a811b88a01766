package milesperhour.enhanced_mage_armor.item.material;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The materials of the two sets; each name matches the armor layer textures under
 * textures/models/armor.
 */
public enum ArmorMaterials implements ArmorMaterial
{
    // Cloth robes: light, easy to enchant, worn with the leather sound.
    WIZARD_ARMOR("wizard_armor", 15, new int[]{1, 3, 2, 1}, 25, SoundEvents.f_11678_, 0.0f),
    // Plate for battle: heavier and tougher, worn with the iron sound.
    BATTLEMAGE_ARMOR("battlemage_armor", 25, new int[]{2, 6, 5, 2}, 15, SoundEvents.f_11677_, 1.0f);

    /**
     * Durability of each armor type (helmet, chestplate, leggings, boots) before the material's
     * multiplier, as the game's own materials have it.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Defense of each armor type, in the same order as BASE_DURABILITY.
     */
    private final int[] defense;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;

    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, SoundEvent equipSound, float toughness)
    {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
    }

    @Override
    public int m_266425_(ArmorItem.Type type)
    {
        // Indexed by ordinal, so both arrays must follow ArmorItem.Type's order. Wizard
        // chestplate: 16 * 15 = 240; battlemage helmet: 11 * 25 = 275.
        return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type)
    {
        // A full set sums to 7 for wizard and 15 for battlemage.
        return defense[type.ordinal()];
    }

    @Override
    public int m_6646_()
    {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_()
    {
        return equipSound;
    }

    /**
     * Empty: these pieces are repaired with mana, not with materials.
     */
    @Override
    public Ingredient m_6230_()
    {
        return Ingredient.m_151265_();
    }

    @Override
    public String m_6082_()
    {
        // Its path is the texture prefix: battlemage_armor_layer_1, and _layer_2 for leggings.
        return "enhanced_mage_armor:" + name;
    }

    @Override
    public float m_6651_()
    {
        // Four battlemage pieces give toughness 4, which the battlemage damage test relies on.
        return toughness;
    }

    @Override
    public float m_6649_()
    {
        // Neither set resists knockback.
        return 0.0f;
    }
}
