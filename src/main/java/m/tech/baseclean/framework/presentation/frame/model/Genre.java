package m.tech.baseclean.framework.presentation.frame.model;

import java.util.List;

/**
 * A frame category: its name, which starts the names of its frames, and its entries.
 */
public class Genre {
    private final String name;
    private final List<Artist> items;

    public Genre(String name, List<Artist> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }
}
