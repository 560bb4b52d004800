package m.tech.baseclean.framework.presentation.frame.model;

/**
 * An entry of a frame category.
 */
public class Artist {
    private final String name;

    public Artist(String name) {
        this.name = name;
    }
}
