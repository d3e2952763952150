/*
 * Looks up the toolbar, progress bar and WebView by id under a root view and assigns them to
 * ShareProfileActivity's fields; unbind clears them again. The toolbar id comes from the imported
 * library R class, while the other two ids come from the app's R class.
 */
package se.calvenex.air.ui.shareprofile;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callefen.sdk.R;

public class ShareProfileActivity_ViewBinding implements Unbinder {
  private ShareProfileActivity target;

  @UiThread
  public ShareProfileActivity_ViewBinding(ShareProfileActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareProfileActivity_ViewBinding(ShareProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBarHorizontal = Utils.findRequiredViewAsType(source, se.calvenex.air.R.id.progress_horizontal, "field 'progressBarHorizontal'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, se.calvenex.air.R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareProfileActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so the binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBarHorizontal = null;
    target.webView = null;
  }
}
