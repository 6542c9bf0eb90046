package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. Request urls are written against the server's own host; the queue
 * sends them to RetrofitClient.baseUrl, the one setting that says where the server is.
 */
public class VolleyQueue {
    private static VolleyQueue instance;
    private final RequestQueue requestQueue;

    private VolleyQueue(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(
                url -> url.startsWith(RetrofitClient.DEFAULT_URL)
                        ? RetrofitClient.baseUrl + url.substring(RetrofitClient.DEFAULT_URL.length())
                        : url));
    }

    public static synchronized VolleyQueue getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyQueue(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
