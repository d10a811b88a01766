package net.minecraft.resources;

/** Stand-in for the game's namespaced id. */
public record ResourceLocation(String namespace, String path) {
    /** Parses "namespace:path"; with no namespace it is "minecraft", as in the game. */
    public ResourceLocation(String id) {
        // Accepts any characters; the game's throws on invalid ones.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String getPath() { return path; }
}
