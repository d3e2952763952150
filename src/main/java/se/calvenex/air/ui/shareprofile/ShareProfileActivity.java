/*
 * Shows a portal page inside a WebView and signs the portal's requests with the stored auth token.
 * onCreate binds the views, sets up the toolbar, cookies and JavaScript, installs both clients,
 * reads the token, and then either sends the user to logout (empty token) or loads SHARE_CODE_URL.
 * webViewClient takes over https requests to the portal host, fetches them through the injected
 * OkHttpClient with an Authorization header, and closes the activity on a page ending in
 * "#closeWindow". webChromeClient drives the horizontal progress bar. The token field is written
 * once in onCreate, before loadUrl, and is read afterwards for every intercepted request.
 */
package se.calvenex.air.ui.shareprofile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import se.calvenex.air.R;
import se.calvenex.air.base.BaseActivity;
import se.calvenex.air.base.bus.NavigationEvent;
import se.calvenex.air.di.component.ApplicationComponent;
import se.calvenex.domain.source.AuthDataSource;

public class ShareProfileActivity extends BaseActivity {

  /**
   * This one host serves two roles: it is the start page and it is the only host whose requests
   * get the token in isPortalUrl. Changing it changes both.
   */
  private static final String SHARE_CODE_URL = "https://portal.example/mobile/share_code";

  /**
   * Source of the token that is read once in onCreate.
   */
  @Inject
  AuthDataSource authDataSource;

  /**
   * Used to fetch portal requests directly, because that is how the Authorization header can be
   * attached.
   */
  @Inject
  OkHttpClient okHttpClient;

  @BindView(com.callefen.sdk.R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.progress_horizontal)
  ProgressBar progressBarHorizontal;
  @BindView(R.id.web_view)
  WebView webView;

  /**
   * shouldInterceptRequest reads this for each portal request. It is assigned before loadUrl, so
   * the first request already sees it.
   */
  private String token;

  public ShareProfileActivity() {
  }

  /**
   * Plain explicit intent with no extras; the activity gets everything it needs through injection
   * and the stored token.
   */
  public static Intent getCallingIntent(Context context) {
    return new Intent(context, ShareProfileActivity.class);
  }

  /**
   * Every bus event is ignored here.
   */
  @Override
  protected void onEvent(Object event) {

  }

  @Override
  protected void injectDependencies(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share_profile);
    ButterKnife.bind(this);
    setupToolbar();

    // Cookies are enabled before any page loads, so cookies the portal sets are sent back on later
    // WebView requests.
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    cookieManager.acceptCookie();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Third-party cookies must be enabled explicitly from Lollipop on
      cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    webView.setVerticalScrollBarEnabled(true);
    webView.setHorizontalScrollBarEnabled(true);

    WebSettings webSettings = webView.getSettings();
    // Portal pages need scripts to run.
    webSettings.setJavaScriptEnabled(true);

    // Both clients must be installed before loadUrl, so the very first request already passes
    // through interception and progress reporting.
    webView.setWebViewClient(webViewClient);
    webView.setWebChromeClient(webChromeClient);


    // This needs authDataSource to have been injected before this point.
    token = authDataSource.getToken();

    // When the token is empty, no page loads. The progress bar below is still made visible in both
    // branches.
    if (token.isEmpty()) {
      // Token is empty, go to logout
      navigator.navigate(this, true, NavigationEvent.logOutUser());
    } else {
      webView.loadUrl(SHARE_CODE_URL);
    }

    // webChromeClient hides this again once progress reaches 100.
    progressBarHorizontal.setVisibility(View.VISIBLE);
  }

  /**
   * The title is drawn in the toolbar's own TextView, so the action bar's built-in title is turned
   * off. The up arrow enabled here is handled in onOptionsItemSelected.
   */
  private void setupToolbar() {
    TextView title = (TextView) toolbar.findViewById(se.calvenex.air.R.id.title);
    title.setText(getResources().getString(R.string.share_profile));
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The up arrow closes the screen at once, skipping web history, unlike the back button.
    if (id == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    // Back first steps through the WebView's page history and only leaves the activity when there
    // is nothing left to go back to.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Both scheme and host must match; the host is compared ignoring case and the path is ignored.
   * Example: an https URL on the SHARE_CODE_URL host with any path gives true. The same host over
   * http gives false. https on another host gives false.
   */
  private static boolean isPortalUrl(String url) {
    Uri uri = Uri.parse(url);
    String portalHost = Uri.parse(SHARE_CODE_URL).getHost();
    return "https".equalsIgnoreCase(uri.getScheme())
        && portalHost != null
        && portalHost.equalsIgnoreCase(uri.getHost());
  }

  private WebViewClient webViewClient = new WebViewClient() {

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
      // Returning null lets the WebView load the request itself, without the header. Null and
      // non-portal URLs take this path.
      if (url == null || !isPortalUrl(url)) {
        return null;
      }
      try {
        // Request.Builder defaults to GET, and the header value is "Token " plus the token, e.g.
        // token "abc" gives "Token abc".
        Request request = new Request.Builder()
            .url(url)
            .addHeader("Authorization", String.format("Token %s", token))
            .build();

        // This is a blocking call; WebView invokes shouldInterceptRequest off the UI thread.
        Response response = okHttpClient.newCall(request).execute();
        // The MIME type keeps only type/subtype. Example: "text/html; charset=ISO-8859-1" gives
        // "text/html" and "ISO-8859-1". With no content type the result is "text/html" and
        // "UTF-8"; with no charset the encoding is "UTF-8".
        MediaType contentType = response.body().contentType();
        return new WebResourceResponse(
            contentType != null ? contentType.type() + "/" + contentType.subtype() : "text/html",
            contentType != null && contentType.charset() != null
                ? contentType.charset().name() : "UTF-8",
            response.body().byteStream()
        );

      } catch (IOException e) {
        // After an I/O failure the code falls through to null, so the WebView retries the request
        // itself without the header.
        e.printStackTrace();
      }
      return null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      // The page URL is checked for the "#closeWindow" suffix, which closes the activity.
      // Otherwise the WebView is made visible after every finished page.
      if (view.getUrl().endsWith("#closeWindow")) {
        finish();
      }
      webView.setVisibility(View.VISIBLE);
    }
  };

  /**
   * Progress runs from 0 to 100, and the bar is hidden only when it reaches exactly 100.
   */
  private WebChromeClient webChromeClient = new WebChromeClient() {
    @Override
    public void onProgressChanged(WebView view, int progress) {
      super.onProgressChanged(view, progress);
      progressBarHorizontal.setProgress(progress);
      if (progress == 100) {
        progressBarHorizontal.setVisibility(View.GONE);
      }
    }
  };
}
