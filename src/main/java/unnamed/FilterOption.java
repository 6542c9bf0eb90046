/*
 * Immutable pair of the id a CustomSpinner stores in its tag and the name it shows. The int
 * constructor turns a numeric id into its decimal string, so 5 becomes "5".
 */
package unnamed;

/**
 * One choice of a CustomSpinner: the id it sends and the name it shows.
 */
public class FilterOption {
    private final String id;
    private final String name;

    public FilterOption(int id, String name) {
        this(String.valueOf(id), name, 0);
    }

    public FilterOption(String id, String name, int type) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
