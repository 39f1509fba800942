/*
 * Contract for an address record: getters and setters for a key, label, title, subtitle, note,
 * street address, city, region, zip code and country, plus active and verified flags. It holds no
 * logic, so implementations decide how values are stored and checked.
 */
package unnamed;

public interface Address {

    String getAddress();

    String getCity();

    String getCountry();

    String getKey();

    String getLabel();

    String getNote();

    String getRegion();

    String getSubtitle();

    String getTitle();

    String getZip();

    boolean isActive();

    boolean isVerified();

    void setActive(boolean z);

    void setAddress(String str);

    void setCity(String str);

    void setCountry(String str);

    void setKey(String str);

    void setLabel(String str);

    void setNote(String str);

    void setRegion(String str);

    void setSubtitle(String str);

    void setTitle(String str);

    void setVerified(boolean z);

    void setZip(String str);
}
