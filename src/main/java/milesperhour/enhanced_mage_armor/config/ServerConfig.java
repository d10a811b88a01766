/*
 * Declares four bounded server settings for the two armor sets, builds them into SPEC, and copies
 * their current values into public static doubles whenever a mod config event arrives. The item
 * classes read those doubles rather than the config values, so the statics only reflect a config
 * once bakeConfig has run. Both listeners on the mod bus call bakeConfig, and one of them first
 * checks that the event's spec is SPEC.
 */
package milesperhour.enhanced_mage_armor.config;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "enhanced_mage_armor", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerConfig
{

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.DoubleValue WIZARD_ARMOR_MAX_MANA = BUILDER
            .comment("This is how much wizard armor will increase your maximum mana.")
            .comment("Range: 0 - 1,000,000")
            .comment("Default: 800")
            .defineInRange("wizardArmorMaxMana", 800.0, 0.0, 1000000.0);

    /**
     * The regen percentage is a speed-up, not a time cut: the armor item turns p into a regen
     * modifier of 1 / (1 + p / 100) - 1, so 33.333333 gives -0.25.
     */
    private static final ForgeConfigSpec.DoubleValue WIZARD_ARMOR_MANA_REGEN = BUILDER
            .comment("")
            .comment("This is the percentage by which wizard armor will increase your mana regeneration speed. ")
            .comment("If you want the same as mage armor, use 33.333333, not 25.")
            .comment("Range: 0 - 900")
            .comment("Default: 50")
            .defineInRange("wizardArmorManaRegen", 50.0, 0.0, 900.0);

    private static final ForgeConfigSpec.DoubleValue BATTLEMAGE_ARMOR_MAX_MANA = BUILDER
            .comment("")
            .comment("This is how much battlemage armor will increase your maximum mana.")
            .comment("Range: 0 - 1,000,000")
            .comment("Default: 400")
            .defineInRange("battlemageArmorMaxMana", 400.0, 0.0, 1000000.0);

    private static final ForgeConfigSpec.DoubleValue BATTLEMAGE_ARMOR_MANA_REGEN = BUILDER
            .comment("")
            .comment("This is the percentage by which battlemage armor will increase your mana regeneration speed. ")
            .comment("If you want the same as mage armor, use 33.333333, not 25.")
            .comment("Range: 0 - 900")
            .comment("Default: 25")
            .defineInRange("battlemageArmorManaRegen", 25.0, 0.0, 900.0);

    /**
     * Built after all four define calls because static initializers run top to bottom; a value
     * defined below this line would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Plain statics start at 0.0 and hold whatever bakeConfig last copied, so tooltips and set
     * bonuses see zero until a config event has been handled.
     */
    public static double wizardArmorMaxMana,
            wizardArmorManaRegen,
            battlemageArmorMaxMana,
            battlemageArmorManaRegen;

    @SuppressWarnings("unused")
    private static boolean validateItemName(final Object obj)
    {
        return obj instanceof final String itemName && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemName));
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent configEvent)
    {
        // The reference comparison limits baking to events for this mod's own spec.
        if (configEvent.getConfig().getSpec() == ServerConfig.SPEC)
        {
            bakeConfig();
        }
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent configEvent)
    {
        bakeConfig();
    }

    private static void bakeConfig()
    {
        wizardArmorMaxMana = WIZARD_ARMOR_MAX_MANA.get();
        wizardArmorManaRegen = WIZARD_ARMOR_MANA_REGEN.get();
        battlemageArmorMaxMana = BATTLEMAGE_ARMOR_MAX_MANA.get();
        battlemageArmorManaRegen = BATTLEMAGE_ARMOR_MANA_REGEN.get();
    }
}
