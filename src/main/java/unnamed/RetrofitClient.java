/*
 * Holds one Retrofit instance, built lazily and built again whenever baseUrl has changed. It also
 * holds a shared Gson and readList, which turns the raw Volley reply of a list screen into
 * objects.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the server at baseUrl.
 */
public class RetrofitClient {

    public static final String DEFAULT_URL = "https://app.freightservice.example/";
    /**
     * Where the server is; runs and tests point it at the stand-in.
     */
    public static String baseUrl = DEFAULT_URL;

    public static final Gson GSON = new Gson();

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        // Comparing with the built client's URL means that a new baseUrl takes effect on the next
        // call. baseUrl must end with "/", as DEFAULT_URL does, or Retrofit.Builder rejects it.
        // The method is synchronized, so two threads can't both build a client.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Replies are handed to the callbacks on the main thread, which updates the views.
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit;
    }

    /**
     * The "Data" list of a list reply, empty unless its Status is 200.
     */
    static <T> ArrayList<T> readList(String response, Class<T> type) {
        JsonObject reply = JsonParser.parseString(response).getAsJsonObject();
        // Status is checked before Data is touched, so a failed reply never reaches Gson; a reply
        // of {"Status":404} gives an empty list.
        if (reply.get("Status").getAsInt() != 200) {
            return new ArrayList<>();
        }
        // TypeToken.getParameterized builds the type ArrayList<type> at run time, because the
        // generic T can't be named in a class literal.
        return GSON.fromJson(reply.get("Data"), TypeToken.getParameterized(ArrayList.class, type).getType());
    }
}
