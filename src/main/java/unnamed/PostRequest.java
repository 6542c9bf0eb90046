package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import ir.obvivex.driver.R;

/**
 * A form request whose fields come from getParams(), which each caller overrides.
 */
public class PostRequest extends StringRequest {

    public PostRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * One of the driver's list requests: its fields name the driver, and a failure shows the
     * error toast.
     */
    static PostRequest forDriver(Context context, String url, Response.Listener<String> listener) {
        return new PostRequest(Request.Method.POST, url, listener,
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
