package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the server at baseUrl. The JSON models name their fields with
 * {@link ApiName}, which the Gson here reads.
 */
public class RetrofitClient {

    public static final String DEFAULT_URL = "https://app.freightservice.example/";
    /**
     * Where the server is; runs and tests point it at the stand-in.
     */
    public static String baseUrl = DEFAULT_URL;

    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            ApiName name = field.getAnnotation(ApiName.class);
            return name != null ? name.value() : field.getName();
        }

        @Override
        public List<String> alternateNames(Field field) {
            ApiName name = field.getAnnotation(ApiName.class);
            return name != null ? Arrays.asList(name.alternate()) : Collections.emptyList();
        }
    }).create();

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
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
        if (reply.get("Status").getAsInt() != 200) {
            return new ArrayList<>();
        }
        return GSON.fromJson(reply.get("Data"), TypeToken.getParameterized(ArrayList.class, type).getType());
    }
}
