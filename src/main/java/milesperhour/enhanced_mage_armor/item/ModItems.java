/*
 * Registers eight armor items, four wizard pieces and four battlemage pieces, under the
 * enhanced_mage_armor namespace through one DeferredRegister. Each supplier builds its item with a
 * new Item.Properties only when item registration fires, after register has added ITEMS to the mod
 * event bus. Other code reaches the items through the RegistryObject fields, such as the creative
 * tab contents and the battlemage set check in the hurt handler, which call get() after
 * registration.
 */
package milesperhour.enhanced_mage_armor.item;

import milesperhour.enhanced_mage_armor.item.armor.BattlemageArmorItem;
import milesperhour.enhanced_mage_armor.item.armor.WizardArmorItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems
{
    /**
     * Names passed to ITEMS.register become paths under this namespace, so each name here has to
     * be unique.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "enhanced_mage_armor");


    public static final RegistryObject<WizardArmorItem> WIZARD_HOOD = ITEMS.register("wizard_hood",
            () -> new WizardArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<WizardArmorItem> WIZARD_ROBE = ITEMS.register("wizard_robe",
            () -> new WizardArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<WizardArmorItem> WIZARD_LEGGINGS = ITEMS.register("wizard_leggings",
            () -> new WizardArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<WizardArmorItem> WIZARD_BOOTS = ITEMS.register("wizard_boots",
            () -> new WizardArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Battlemage pieces use the same four slot types as the wizard pieces, so each set has exactly
     * one item per armor slot.
     */
    public static final RegistryObject<BattlemageArmorItem> BATTLEMAGE_HELMET = ITEMS.register("battlemage_helmet",
            () -> new BattlemageArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<BattlemageArmorItem> BATTLEMAGE_CHESTPLATE = ITEMS.register("battlemage_chestplate",
            () -> new BattlemageArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<BattlemageArmorItem> BATTLEMAGE_LEGGINGS = ITEMS.register("battlemage_leggings",
            () -> new BattlemageArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<BattlemageArmorItem> BATTLEMAGE_BOOTS = ITEMS.register("battlemage_boots",
            () -> new BattlemageArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Must run during mod construction; until then none of the suppliers above are called and
     * get() on the fields cannot resolve an item.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
