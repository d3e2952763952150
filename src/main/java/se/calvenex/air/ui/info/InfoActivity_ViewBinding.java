/*
 * Connects InfoActivity's toolbar field to its view. The one-argument constructor searches the
 * window's decor view, and the two-argument one looks up the required toolbar id in the given
 * view. unbind nulls both the field and its own target, and a second unbind throws.
 */
package se.calvenex.air.ui.info;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callefen.sdk.R;

public class InfoActivity_ViewBinding implements Unbinder {
    private InfoActivity target;

    public InfoActivity_ViewBinding(InfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InfoActivity_ViewBinding(InfoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        InfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
    }
}
