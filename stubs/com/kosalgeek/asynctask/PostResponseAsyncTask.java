// kosalgeek asynctask stand-in.
package com.kosalgeek.asynctask;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

/**
 * Shows no progress dialog while posting, unlike the kosalgeek library's task, which does by
 * default, and any failure here yields an empty result.
 */
public class PostResponseAsyncTask extends AsyncTask<String, Void, String> {
    private Context context;
    private HashMap<String, String> postData;

    public PostResponseAsyncTask(Context context, HashMap<String, String> postData) {
        this.context = context;
        this.postData = postData;
    }

    @Override
    protected String doInBackground(String... urls) {
        Uri.Builder form = new Uri.Builder();
        for (String key : postData.keySet()) {
            form.appendQueryParameter(key, postData.get(key));
        }
        try {
            URLConnection connection = new URL(urls[0]).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.build().getEncodedQuery().getBytes());
            return new String(connection.getInputStream().readAllBytes());
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        ((AsyncResponse) context).processFinish(result);
    }
}
