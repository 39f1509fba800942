package unnamed;

/**
 * Field accessors of ThreePid, the interface Realm generates for each model class.
 */
public interface ThreePidInfo {
    String getMedium();

    void setMedium(String value);

    String getAddress();

    void setAddress(String value);

    long getStartTime();

    void setStartTime(long value);

    long getEndTime();

    void setEndTime(long value);
}
