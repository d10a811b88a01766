package net.minecraft.world.item.crafting;

/** Stand-in for the game's recipe ingredient. */
public class Ingredient {
    private static final Ingredient EMPTY = new Ingredient();

    public static Ingredient m_151265_() { return EMPTY; }
}
