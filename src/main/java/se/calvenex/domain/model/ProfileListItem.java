/*
 * An immutable list row made of an id and two name parts. getFullName joins the names, and
 * isHeader answers false for these rows.
 */
package se.calvenex.domain.model;

/**
 * One row of the profile list. Header rows are the ProfileListHeader subclass.
 */
public class ProfileListItem {

    private final String id;
    private final String firstName;
    private final String lastName;

    public ProfileListItem(String id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        // The trim drops the joining space when a name part is empty: "Ann" with "" gives "Ann".
        return (firstName + " " + lastName).trim();
    }

    public boolean isHeader() {
        return false;
    }
}
