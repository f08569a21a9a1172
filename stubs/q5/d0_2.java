// Stand-in for Google Play billing: the details of the user's alternative-billing choice.
package q5;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Built from the JSON that billing sends: x is that JSON, y its products (r6.o_2). */
public final class d0_2 {
    public final Object x;
    public final Object y;

    public d0_2(String json) throws JSONException {
        JSONObject details = new JSONObject(json);
        ArrayList products = new ArrayList();
        JSONArray list = details.optJSONArray("products");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject product = list.getJSONObject(i);
            products.add(new r6.o_2(product.getString("id"), product.getString("type"), product.optString("offerToken", null)));
        }
        x = details;
        y = products;
    }
}
