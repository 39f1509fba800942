/*
 * Declares getter and setter pairs for a user's first and last name, email and phone.
 */
package unnamed;

public interface UserProfileStore2 {
    void setEmail(String email);
    String getPhone();
    String getFirstName();
    void setFirstName(String firstName);
    String getEmail();
    void setPhone(String phone);
    void setLastName(String lastName);
    String getLastName();
}
