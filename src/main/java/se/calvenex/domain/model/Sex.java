package se.calvenex.domain.model;

/**
 * A selectable sex: the id is the SDK descriptor value, the type the text shown.
 */
public class Sex {

    private final String id;
    private final String type;

    public Sex(String id, String type) {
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
