package net.minecraftforge.common;

import java.util.*;

import com.electronwill.nightconfig.core.*;

/** Stand-in for Forge's config spec: number values with comments, defaults and ranges. */
public class ForgeConfigSpec {
    private final List<DoubleValue> values;

    private ForgeConfigSpec(List<DoubleValue> values) { this.values = values; }

    /** Puts back the default of each value missing or out of range, writes the comments, and says how many were put back. */
    public int correct(CommentedConfig config) {
        int corrected = 0;
        for (DoubleValue value : values) {
            if (!(config.get(value.path) instanceof Number number) || number.doubleValue() < value.min || number.doubleValue() > value.max) {
                config.set(value.path, value.defaultValue);
                corrected++;
            }
            config.setComment(value.path, value.comment);
        }
        return corrected;
    }

    /** The config the values read from now on. */
    public void setConfig(CommentedConfig config) { values.forEach(value -> value.config = config); }

    public static class Builder {
        private final List<String> comment = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();

        /** Adds a line to the next value's comment. */
        public Builder comment(String line) {
            comment.add(line);
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            values.add(new DoubleValue(path, String.join("\n", comment), defaultValue, min, max));
            comment.clear();
            return values.get(values.size() - 1);
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class DoubleValue {
        private final String path, comment;
        private final double defaultValue, min, max;
        private CommentedConfig config;

        private DoubleValue(String path, String comment, double defaultValue, double min, double max) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        public Double get() { return ((Number) config.get(path)).doubleValue(); }
    }
}
