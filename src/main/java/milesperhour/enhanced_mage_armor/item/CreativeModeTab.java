/*
 * Registers one creative tab holding the eight armor pieces through a DeferredRegister, so the tab
 * is only built once register has attached it to a mod event bus.
 */
package milesperhour.enhanced_mage_armor.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Shares its simple name with Minecraft's tab class, so the vanilla type has to be written fully
 * qualified throughout.
 */
public class CreativeModeTab
{
    public static final DeferredRegister<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "enhanced_mage_armor");

    /**
     * The builder lambda runs at registration time, when the ModItems objects can be resolved with
     * get(); the icon supplier builds a wizard hood stack.
     */
    public static final RegistryObject<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = CREATIVE_MODE_TABS.register("enhanced_mage_robes_tab",
            () -> net.minecraft.world.item.CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.WIZARD_HOOD.get()))
                    .m_257941_(Component.m_237115_("creativetab.enhanced_mage_armor")).m_257501_((parameters, output) ->
                    {
                        // Items are handed to output in this order: the wizard set, then the
                        // battlemage set, each from head to boots.
                        output.m_246326_(ModItems.WIZARD_HOOD.get());
                        output.m_246326_(ModItems.WIZARD_ROBE.get());
                        output.m_246326_(ModItems.WIZARD_LEGGINGS.get());
                        output.m_246326_(ModItems.WIZARD_BOOTS.get());

                        output.m_246326_(ModItems.BATTLEMAGE_HELMET.get());
                        output.m_246326_(ModItems.BATTLEMAGE_CHESTPLATE.get());
                        output.m_246326_(ModItems.BATTLEMAGE_LEGGINGS.get());
                        output.m_246326_(ModItems.BATTLEMAGE_BOOTS.get());
                    }).m_257652_());

    public static void register(IEventBus eventBus)
    {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
