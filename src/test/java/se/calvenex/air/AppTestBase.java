package se.calvenex.air;

import android.content.Context;

import com.callefen.sdk.CalleFenSDK;
import com.callefen.sdk.EthnicityDescriptor;
import com.callefen.sdk.SexDescriptor;
import com.callefen.sdk.predicted.CalleFenProfile;
import com.callefen.sdk.predicted.CallefenPredictedFactory;
import com.callefen.sdk.predicted.PredictedReference;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

import stubs.app.AppDriver;
import stubs.backend.BackendServer;

/**
 * Base of the screen tests: the real MainApplication in Robolectric, talking to the backend stand-in
 * through its own base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String PASSWORD = "secret123";

    /** Birth date and height of every profile that profileOnServer creates. */
    protected static final String BORN = "1980-05-01";
    protected static final int HEIGHT_CM = 165;

    protected BackendServer server;
    /** The signed-in account's token, for calls to the server. */
    protected String token;

    @Before
    public void startBackend() throws Exception {
        // The SDK keeps a static instance; a fresh one per test, as in a fresh process.
        Field instance = CalleFenSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // FileProvider keeps each authority's roots in a static map: in one JVM they would still
        // name the previous test's cache directory.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        server = AppDriver.startBackend(BackendServer.DEFAULT_APP_VERSION);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Creates an account on the server and saves its token where the app keeps it. */
    protected String signIn(String email) throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("username", email);
        user.addProperty("password", PASSWORD);
        user.addProperty("first_name", "Ada");
        user.addProperty("last_name", "Lovelace");
        user.addProperty("country_of_residence", "SE");
        user.addProperty("accepted_latest_terms", true);
        call("POST", "auth/users/create/", user.toString(), null);
        JsonObject login = new JsonObject();
        login.addProperty("username", email);
        login.addProperty("password", PASSWORD);
        String token = new Gson().fromJson(call("POST", "auth/token/create/", login.toString(), null),
                JsonObject.class).get("auth_token").getAsString();
        AppDriver.context().getSharedPreferences(AppDriver.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("application_file_key_auth_token", token).commit();
        return token;
    }

    /** Creates a profile (female, Caucasian, born BORN, HEIGHT_CM cm, never smoked) on the server; its id. */
    protected String profileOnServer(String first, String last) throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("first_name", first);
        profile.addProperty("last_name", last);
        profile.addProperty("sex", "female");
        profile.addProperty("ethnicity", "ethnicity_caucasian");
        profile.addProperty("date_of_birth", BORN);
        profile.addProperty("height_in_cm", String.valueOf(HEIGHT_CM));
        profile.addProperty("weight_in_kg", "60");
        profile.addProperty("smoker_type", "never");
        return new Gson().fromJson(call("POST", "profiles/", profile.toString(), token), JsonObject.class)
                .get("id").getAsString();
    }

    /** Such a profile as the app's GLI code takes it. */
    protected static CalleFenProfile gliProfile() throws Exception {
        return CalleFenSDK.getProfile(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(BORN), HEIGHT_CM,
                EthnicityDescriptor.CAUCASIAN, SexDescriptor.FEMALE);
    }

    /** The GLI predicted values of such a profile, from the app's own code. */
    protected static PredictedReference gli() throws Exception {
        return CallefenPredictedFactory.getInstance(AppDriver.context(), new Gson()).getReference(gliProfile());
    }

    /** One call to the backend stand-in, as a client would make it; the response body. */
    protected String call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Token " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(bytes);
            }
            if (code >= 400) {
                throw new IllegalStateException(method + " " + path + " -> " + code + " " + bytes);
            }
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
