/*
 * Plain holder for the stored driver's fields. After construction, only the session key can
 * change; the other fields keep the values they were built with.
 */
package unnamed;

/**
 * The stored driver, as SettingsBuilder reads it from table Driver. A new one is empty.
 */
public class UserSession {
    private String driverId;
    private String firstName;
    private String lastName;
    private String nationalCode;
    private String mobile;
    private String token;
    private String sessionKey;

    /**
     * Leaves every field null, which is how a missing driver reads.
     */
    public UserSession() {
    }

    /**
     * Package-private, so only code in this package can build a filled session. Arguments are
     * stored as given, with no checks.
     */
    UserSession(String driverId, String firstName, String lastName, String nationalCode, String mobile,
                String token, String sessionKey) {
        this.driverId = driverId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nationalCode = nationalCode;
        this.mobile = mobile;
        this.token = token;
        this.sessionKey = sessionKey;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * The only mutator. Whether the change reaches table Driver is up to the caller.
     */
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
