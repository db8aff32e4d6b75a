package com.briratro.redbull.model.events;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;

/**
 * A driver riding along with the one whose record this is: the names shown and sent for each
 * co-driver. The history entities below add where and when the co-driver was recorded.
 */
public class CoDriver {

    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String USERNAME = "username";

    @Expose
    @DatabaseField(columnName = FIRST_NAME)
    private String firstName;

    @Expose
    @DatabaseField(columnName = LAST_NAME)
    private String lastName;

    @Expose
    @DatabaseField(columnName = USERNAME)
    private String username;

    public CoDriver() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * First and last name with a space between; a missing part is left out, so a placeholder
     * holding only a first name shows just that.
     */
    public String getFullName() {
        StringBuilder fullName = new StringBuilder();
        if (firstName != null) {
            fullName.append(firstName);
        }
        if (lastName != null && !lastName.isEmpty()) {
            if (fullName.length() > 0) {
                fullName.append(' ');
            }
            fullName.append(lastName);
        }
        return fullName.toString();
    }
}
