package dralalio.launcher.text;

import java.util.Objects;

/**
 * A font of the remote font collection, by family and optional weight; its id (toString) is
 * "family" or "family:weight".
 */
public final class RemoteFont {
    public final String family;
    public final String weight;

    public RemoteFont(String family, String weight) {
        this.family = family;
        this.weight = weight;
    }

    public RemoteFont(String family) {
        this(family, null);
    }

    @Override
    public String toString() {
        // The id doubles as the font's file name: (Abc, 700) gives Abc:700, and a null weight
        // gives Abc.
        return weight == null ? family : family + ":" + weight;
    }

    @Override
    public boolean equals(Object o) {
        // Null-safe on both fields, matching hashCode.
        return o instanceof RemoteFont && Objects.equals(((RemoteFont) o).family, family)
                && Objects.equals(((RemoteFont) o).weight, weight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(family, weight);
    }
}
