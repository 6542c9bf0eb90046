/*
 * Declares the login call: four form fields go out as a URL-encoded POST, and Gson reads the reply
 * into ApiResponse.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Service {

    /**
     * The driver's profile, answered with Code 200 and the profile in Data.
     */
    @FormUrlEncoded
    @POST("apiDriver/login")
    Call<ApiResponse> login(@Field("username") String user, @Field("password") String password,
                            @Field("DeviceID") String deviceId, @Field("DeviceModel") String deviceModel);
}
