/*
 * Lazily creates one process-wide Volley RequestQueue. Its HurlStack rewriter swaps a leading
 * RetrofitClient.DEFAULT_URL for RetrofitClient.baseUrl each time a request is sent, so changing
 * baseUrl also redirects requests already built. driverRequest makes the POST list requests that
 * screens add to this queue.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import ir.obvivex.driver.R;

/**
 * The app's one Volley queue. Request urls are written against the server's own host; the queue
 * sends them to RetrofitClient.baseUrl, the one setting that says where the server is.
 */
public class VolleyQueue {
    private static VolleyQueue instance;
    private final RequestQueue requestQueue;

    private VolleyQueue(Context context) {
        // The application context keeps the singleton from holding an Activity. baseUrl is read
        // per request: DEFAULT_URL + "apiDriver/getVehicles" goes out as baseUrl +
        // "apiDriver/getVehicles", while any other url passes unchanged.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(
                url -> url.startsWith(RetrofitClient.DEFAULT_URL)
                        ? RetrofitClient.baseUrl + url.substring(RetrofitClient.DEFAULT_URL.length())
                        : url));
    }

    /**
     * synchronized keeps two first callers from creating two queues. Later calls ignore their
     * context.
     */
    public static synchronized VolleyQueue getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyQueue(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /**
     * One of the driver's list requests: its fields name the driver, and a failure shows the
     * error toast.
     */
    static StringRequest driverRequest(Context context, String url, Response.Listener<String> listener) {
        // The error toast uses the context captured here. getParams runs only when Volley builds
        // the body, so mobile and device token are read at send time.
        return new StringRequest(Request.Method.POST, url, listener,
                error -> Toast.makeText(context, context.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", "sample_driver");
                params.put("token", "YOUR_API_TOKEN");
                params.put("Mobile", AppUtils.getMobile());
                params.put("DeviceToken", AppUtils.getDeviceToken());
                return params;
            }
        };
    }
}
