/*
 * Declares the form-encoded POST that saves the driver's filter of wanted loads. Retrofit.create
 * turns the interface into a client, and each @Field argument becomes one form field.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Saves the driver's filter of wanted loads; Status 201 means saved.
     */
    @FormUrlEncoded
    @POST("apiDriver/addSpecialServices")
    Call<ApiResponse> addSpecialServices(@Field("username") String user, @Field("password") String password,
                                         @Field("UserID") String userId, @Field("token") String token,
                                         @Field("State") String state, @Field("City") String city,
                                         @Field("LoadType") String loadType, @Field("Vehicle") String vehicle);
}
