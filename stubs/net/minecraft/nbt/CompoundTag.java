package net.minecraft.nbt;

import java.util.*;

/** Stand-in for the game's compound tag, holding plain Java values. */
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Any Object; the game stores only Tags.
     */
    public void m_128365_(String key, Object value) { values.put(key, value); } // put
    public Object m_128423_(String key) { return values.get(key); } // get
    public void m_128405_(String key, int value) { values.put(key, value); } // putInt
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; } // getInt

    /** contains(key, type): type 99 is any number, the only type asked for here. */
    public boolean m_128425_(String key, int type) { return type == 99 && values.get(key) instanceof Number; }
}
