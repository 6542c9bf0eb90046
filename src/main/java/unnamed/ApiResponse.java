package unnamed;

/**
 * A reply of the server: Code and Data for the profile, Status for the filter.
 */
public class ApiResponse {

    @ApiName("Code")
    private int code;
    @ApiName("Status")
    private Integer status;
    @ApiName("Data")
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
        @ApiName("DriverID")
        private String driverId;
        @ApiName("FirstName")
        private String firstName;
        @ApiName("LastName")
        private String lastName;
        @ApiName("NationalCode")
        private String nationalCode;
        @ApiName("AuthStatus")
        private int authStatus;
        @ApiName("AuthFlag")
        private int authFlag;
        @ApiName("FatherName")
        private String fatherName;
        @ApiName("Mobile")
        private String mobile;
        @ApiName("Phone")
        private String phone;
        @ApiName("Address")
        private String address;
        @ApiName("MobileORG")
        private String mobileOrg;
        @ApiName("StateTitle")
        private String stateTitle;
        @ApiName("StateCode")
        private String stateCode;
        @ApiName("CityTitle")
        private String cityTitle;
        @ApiName("CityCode")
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
