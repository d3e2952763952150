package se.calvenex.domain.model;

/**
 * A selectable ethnicity: the id is the SDK descriptor value, the type the text shown.
 */
public class Ethnicity {

    private final String id;
    private final String type;

    public Ethnicity(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
