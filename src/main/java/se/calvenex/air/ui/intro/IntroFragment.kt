/*
 * Shows one introduction page. newInstance stores a title, body and image resource id in the
 * arguments bundle, and onCreateView inflates the page layout. onViewCreated then reads the ids
 * back to fill the title, body text and image. Because the ids live in the arguments, a recreated
 * fragment rebuilds the same page.
 */
package se.calvenex.air.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.di.component.ApplicationComponent

class IntroFragment : BaseFragment() {

    companion object {
        const val TITLE_KEY = "TITLE_KEY"
        const val TEXT_KEY = "TEXT_KEY"
        const val IMAGE_KEY = "IMAGE_KEY"

        /**
         * titleId and textId must be string resource ids and image must be a drawable resource id,
         * because onViewCreated resolves them that way.
         */
        fun newInstance(titleId: Int, textId: Int, image: Int): IntroFragment {
            val fragment = IntroFragment()
            fragment.arguments = Bundle().apply {
                putInt(TITLE_KEY, titleId)
                putInt(TEXT_KEY, textId)
                putInt(IMAGE_KEY, image)
            }
            return fragment
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireNotNull throws if the fragment has no arguments. A missing key makes getInt
        // return 0, which getString rejects as an unknown resource.
        requireView().findViewById<TextView>(R.id.intro_title).text =
            resources.getString(requireNotNull(arguments).getInt(TITLE_KEY))
        requireView().findViewById<TextView>(R.id.intro_text).text =
            resources.getString(requireNotNull(arguments).getInt(TEXT_KEY))
        // The drawable is resolved through the application context rather than the fragment's own
        // context.
        requireView().findViewById<ImageView>(R.id.intro_image)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity().applicationContext,
                    requireNotNull(arguments).getInt(IMAGE_KEY)
                )
            )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_intro, container, false)

    override fun getScreenName(): String = "intro_screen"
}
