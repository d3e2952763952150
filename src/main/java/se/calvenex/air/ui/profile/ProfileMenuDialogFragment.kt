/*
 * Shows a full-screen menu of floating action buttons for starting a test, revealed with a
 * circular animation that grows out of the close button. newInstance puts the two availability
 * values into the arguments, and setupMenuItems reads them in onViewCreated to lock or hide the
 * matching items. When the dialog is shown, reveal expands the menu. The first click on any button
 * or on the background runs hide, which shrinks the menu back into the close button, dismisses the
 * dialog and then passes the chosen action to the listener captured in onAttach.
 */
package se.calvenex.air.ui.profile

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_profile_menu.view.*
import se.calvenex.air.R
import se.calvenex.air.ui.profile.ProfileMenuDialogFragment.Listener.SelectedAction
import se.calvenex.air.ui.profile.ProfilePresenter.FullLoopTestAvailability

class ProfileMenuDialogFragment : RxAppCompatDialogFragment() {

    override fun getTheme(): Int {
        return R.style.ProfileMenuDialog
    }

    /**
     * Stays null unless the attaching context implements Listener; in that case a selection still
     * closes the menu but is reported to no one.
     */
    private var listener: Listener? = null

    companion object {
        private const val FULL_LOOP_TEST_AVAILABILITY_KEY = "FULL_LOOP_TEST_AVAILABILITY_KEY"
        private const val PRE_POST_TEST_AVAILABILITY_KEY = "PRE_POST_TEST_AVAILABILITY_KEY"

        /**
         * Both values go into the fragment arguments as Serializable and are read back in
         * setupMenuItems, so the menu configuration travels with the fragment instead of a field.
         */
        fun newInstance(fullLoopTestAvailability: FullLoopTestAvailability, prePostTestAvailability : ProfilePresenter.PrePostTestAvailability): ProfileMenuDialogFragment {
            val args = Bundle()
            args.putSerializable(FULL_LOOP_TEST_AVAILABILITY_KEY, fullLoopTestAvailability)
            args.putSerializable(PRE_POST_TEST_AVAILABILITY_KEY, prePostTestAvailability)

            val fragment = ProfileMenuDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }

    interface Listener {
        enum class SelectedAction {
            START_PRE_POST_TEST,
            START_FULL_LOOP_TEST,
            START_STANDARD_TEST,
            CLOSE_MENU
        }

        fun onMenuSelectedAction(selectedAction: SelectedAction)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Listener) {
            this.listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMenuItems(view)

        // The reveal waits until the dialog is shown, because its end radius depends on the
        // laid-out size of menu_dialog.
        dialog!!.setOnShowListener {
            reveal(view)
        }

        // Five click streams are merged, each mapped to its action, and a background tap counts as
        // CLOSE_MENU. take(1) handles only the first click, so a second tap during the hide
        // animation cannot start another hide or report a second action. bindToLifecycle ends the
        // streams with the fragment's lifecycle.
        Observable.mergeArray(
                RxView.clicks(view.findViewById(R.id.fab_pre_post_test))
                        .compose(bindToLifecycle())
                        .map { SelectedAction.START_PRE_POST_TEST },
                RxView.clicks(view.findViewById(R.id.fab_full_loop_test))
                        .compose(bindToLifecycle())
                        .map { SelectedAction.START_FULL_LOOP_TEST },
                RxView.clicks(view.findViewById(R.id.fab_standard_test))
                        .compose(bindToLifecycle())
                        .map { SelectedAction.START_STANDARD_TEST },
                RxView.clicks(view.findViewById(R.id.fab_close_menu))
                        .compose(bindToLifecycle())
                        .map { SelectedAction.CLOSE_MENU },
                RxView.clicks(view.findViewById(R.id.menu_dialog))
                        .compose(bindToLifecycle())
                        .map { SelectedAction.CLOSE_MENU }
        )
                .take(1)
                .subscribe { selectedAction ->
                    hide(view, selectedAction)
                }
    }

    override fun onStart() {
        super.onStart()

        // The window is stretched to match its parent so the background tap area and the reveal
        // cover the whole screen.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        //lay the content out full screen, behind the status bar
        dialog!!.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun setupMenuItems(view: View) {
        val fullLoopTestAvailability = arguments!!.getSerializable(FULL_LOOP_TEST_AVAILABILITY_KEY)
        // This `when` has no else branch, so any other availability value leaves the item as the
        // layout defines it. The same holds for the pre/post block below.
        when {
            fullLoopTestAvailability == FullLoopTestAvailability.DISABLED_PREMIUM -> {
                setupLockedMenuItem(view.findViewById(R.id.fab_full_loop_test), view.findViewById(R.id.tv_full_loop_test), getString(R.string.premium))
            }
            fullLoopTestAvailability == FullLoopTestAvailability.DISABLED_DEVICE -> {
                // Only the first 9 characters of the postfix are upper-cased. A postfix of
                // "abcdefghijk" would be appended as "  ABCDEFGHIjk".
                setupLockedMenuItem(view.findViewById(R.id.fab_full_loop_test), view.findViewById(R.id.tv_full_loop_test), getString(R.string.air_next_only), 9)
            }
            fullLoopTestAvailability == FullLoopTestAvailability.GONE -> {
                setupHiddenMenuItem(view.findViewById(R.id.fab_full_loop_test), view.findViewById(R.id.tv_full_loop_test))
            }
        }

        val prePostTestAvailability = arguments!!.getSerializable(PRE_POST_TEST_AVAILABILITY_KEY)
        when {
            prePostTestAvailability == ProfilePresenter.PrePostTestAvailability.DISABLED_PREMIUM -> {
                setupLockedMenuItem(view.findViewById(R.id.fab_pre_post_test), view.findViewById(R.id.tv_pre_post_test), getString(R.string.premium))
            }
            prePostTestAvailability == ProfilePresenter.PrePostTestAvailability.GONE -> {
                setupHiddenMenuItem(view.findViewById(R.id.fab_pre_post_test), view.findViewById(R.id.tv_pre_post_test))
            }
        }
    }

    /**
     * By default capitalizeIndex is the full length, so the whole postfix is upper-cased. The
     * label text turns translucent, while the appended postfix, led by two spaces, is spanned pure
     * white. A capitalizeIndex larger than the postfix makes substring throw.
     */
    private fun setupLockedMenuItem(fab: FloatingActionButton, tv: TextView, postfix: String, capitalizeIndex: Int = postfix.length) {
        fab.setImageResource(R.drawable.ic_fab_lock)
        tv.setTextColor(ContextCompat.getColor(activity!!, R.color.white_transparent_80))
        val colorText = "  " + postfix.substring(0, capitalizeIndex).toUpperCase() + postfix.substring(capitalizeIndex)
        val spannable = SpannableString(colorText)
        spannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.append(spannable)
    }

    private fun setupHiddenMenuItem(fab: FloatingActionButton, tv: TextView) {
        fab.hide()
        tv.visibility = View.GONE
    }

    private fun reveal(view: View) {
        val viewX = (view.fab_close_menu.x + view.fab_close_menu.width / 2).toInt()
        val viewY = (view.fab_close_menu.y + view.fab_close_menu.height / 2).toInt()
        val startRadius = 0
        // The end radius is the diagonal of menu_dialog, truncated by toInt. A 1080×1920 view
        // gives hypot ≈ 2202.9, so the radius is 2202.
        val endRadius = Math.hypot(view.menu_dialog.width.toDouble(), view.menu_dialog.height.toDouble()).toInt()

        val anim = ViewAnimationUtils.createCircularReveal(view.menu_dialog, viewX, viewY, startRadius.toFloat(), endRadius.toFloat())
        // The view becomes visible just before the animation starts, so it appears already clipped
        // to the growing circle.
        view.menu_dialog.visibility = View.VISIBLE
        anim.start()
    }

    private fun hide(view: View, selectedAction: SelectedAction) {
        val viewX = (view.fab_close_menu.x + view.fab_close_menu.width / 2).toInt()
        val viewY = (view.fab_close_menu.y + view.fab_close_menu.height / 2).toInt()
        // Mirrors reveal: the circle shrinks from the full diagonal to zero around the same
        // close-button centre.
        val startRadius = Math.hypot(view.menu_dialog.width.toDouble(), view.menu_dialog.height.toDouble()).toInt()
        val endRadius = 0

        val anim = ViewAnimationUtils.createCircularReveal(view.menu_dialog, viewX, viewY, startRadius.toFloat(), endRadius.toFloat())
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Dismissal and the callback wait for the animation's end, so the host acts only
                // once the menu has fully collapsed. Making menu_dialog invisible keeps it hidden
                // once the clip radius reaches zero.
                dismiss()
                view.menu_dialog.visibility = View.INVISIBLE

                listener?.onMenuSelectedAction(selectedAction)
            }
        })
        anim.start()
    }
}
