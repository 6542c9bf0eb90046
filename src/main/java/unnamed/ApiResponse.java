/*
 * Gson target for the server's replies. The top-level keys map to code, status and data, and Data
 * holds the driver's profile under the server's key names. One class serves several calls, so any
 * key a reply lacks keeps its Java default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A reply of the server: Code and Data for the profile, Status for the filter.
 */
public class ApiResponse {

    /**
     * A reply without Code gives 0, so it never counts as the 200 of a profile reply.
     */
    @SerializedName("Code")
    private int code;
    /**
     * Boxed, so an absent Status reads as null rather than 0; code that unboxes it must check for
     * null first.
     */
    @SerializedName("Status")
    private Integer status;
    /**
     * Null when the reply carries no Data object.
     */
    @SerializedName("Data")
    private Data data;

    public int getCode() {
        return code;
    }

    public Integer getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The driver's profile.
     */
    public static class Data {
        /**
         * Gson also fills String fields from JSON numbers, so an id sent as a number still arrives
         * here as its text.
         */
        @SerializedName("DriverID")
        private String driverId;
        @SerializedName("FirstName")
        private String firstName;
        @SerializedName("LastName")
        private String lastName;
        @SerializedName("NationalCode")
        private String nationalCode;
        /**
         * The int fields read 0 when their key is missing, so a 0 can't be told apart from an
         * absent value.
         */
        @SerializedName("AuthStatus")
        private int authStatus;
        @SerializedName("AuthFlag")
        private int authFlag;
        @SerializedName("FatherName")
        private String fatherName;
        @SerializedName("Mobile")
        private String mobile;
        @SerializedName("Phone")
        private String phone;
        @SerializedName("Address")
        private String address;
        @SerializedName("MobileORG")
        private String mobileOrg;
        @SerializedName("StateTitle")
        private String stateTitle;
        @SerializedName("StateCode")
        private String stateCode;
        @SerializedName("CityTitle")
        private String cityTitle;
        @SerializedName("CityCode")
        private String cityCode;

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

        public int getAuthStatus() {
            return authStatus;
        }

        public int getAuthFlag() {
            return authFlag;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getMobileOrg() {
            return mobileOrg;
        }

        public String getStateTitle() {
            return stateTitle;
        }

        public String getStateCode() {
            return stateCode;
        }

        public String getCityTitle() {
            return cityTitle;
        }

        public String getCityCode() {
            return cityCode;
        }
    }
}
