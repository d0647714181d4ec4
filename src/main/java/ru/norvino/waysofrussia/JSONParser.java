package ru.norvino.waysofrussia;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a request to the game server and reads its answer as JSON. POST sends the params as a
 * form; GET appends them to the URL. A failed request or an answer that is not JSON gives an
 * empty object.
 */
public class JSONParser {
    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpResponse response;
            if (method.equals("POST")) {
                HttpPost httpPost = new HttpPost(url);
                httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                response = httpClient.execute(httpPost);
            } else {
                response = httpClient.execute(new HttpGet(url + "?" + URLEncodedUtils.format(params, "UTF-8")));
            }
            return new JSONObject(EntityUtils.toString(response.getEntity(), "UTF-8"));
        } catch (IOException | JSONException e) {
            Log.e("JSON Parser", "Error: " + e);
            return new JSONObject();
        }
    }
}
