/*
 * Sends one string as the body of an HTTPS POST on an AsyncTask background thread. It is started
 * with execute(body), and doInBackground passes the first argument to sendPost. Any exception is
 * printed and swallowed, so the caller never sees a failure. The status code only chooses which
 * response stream is opened and then closed; the response content is not read.
 */
package com.callefen.sdk.internal;

import android.os.AsyncTask;

import com.callefen.sdk.NuvoLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

class Net extends AsyncTask<String, Void, Void> {
    /**
     * Read once when the class loads; it is the platform's default agent string and is sent as the
     * User-Agent header.
     */
    private static final String USER_AGENT = System.getProperty("http.agent");

    Net() {
        // Installs the default logger so that the NuvoLog calls in sendPost have a target.
        NuvoLog.setDefaultLogger();
    }

    @Override
    protected Void doInBackground(String... strings) {
        try {
            // Only strings[0] is used; any further arguments are ignored.
            sendPost(strings[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // HTTP POST request
    private  void sendPost(String body) throws Exception {
        NuvoLog.d("PING PONG..........");
        String url       = "https://api.staging.vendor.example/api/v1/anondata";

        HttpsURLConnection con;
        URL obj          = new URL(url);
        int responseCode = 0;

        con = (HttpsURLConnection) obj.openConnection();
        // Bounded timeouts, so connecting and reading cannot wait indefinitely.
        con.setReadTimeout(15000);
        con.setConnectTimeout(15000);

        //add request header
        con.setRequestMethod("POST");
        con.setRequestProperty("User-Agent", USER_AGENT);
        con.setRequestProperty("Accept-Language", "en-US,en;q=0.5");
        con.setRequestProperty("Content-Type", "application/json; charset=utf-8");

        // setDoOutput(true) must come before getOutputStream(), or the connection refuses to
        // accept a request body.
        con.setDoOutput(true);
        con.connect();

        // Send post request
        DataOutputStream wr = new DataOutputStream(con.getOutputStream());
        // The body is encoded as UTF-8, matching the declared charset.
        wr.write(body.getBytes("UTF-8"));
        wr.flush();
        wr.close();

        responseCode = con.getResponseCode();

        BufferedReader in;

        // Only exactly 200 counts as success; any other code, including other 2xx codes, opens the
        // error stream instead.
        if (responseCode == 200) {
            InputStreamReader inReader = new InputStreamReader(con.getInputStream());
            in = new BufferedReader(inReader);
        } else {
            InputStreamReader inReader = new InputStreamReader(con.getErrorStream());
            in = new BufferedReader(inReader);
        }

        in.close();
    }
}
