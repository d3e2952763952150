/*
 * Hosts the account-credentials form and acts as the presenter's View. Injection through a
 * subcomponent built with this fragment supplies the presenter and bus, and the lifecycle
 * callbacks pass resume, pause and destroy on to the presenter. Text watchers and the country
 * spinner report edits as string keys through resetInputFieldType, while the register button reads
 * the four text fields and passes them on. The presenter replies through the show and reset
 * methods, each of which toggles both a layout error and a separate error TextView. A completed
 * registration navigates through the bus.
 */
package se.calvenex.air.ui.createaccount.credentials.mvp

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.piotrek.customspinner.CustomSpinner
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.adapter.SpinnerAdapter
import se.calvenex.air.ui.createaccount.credentials.di.CreateAccountCredentialsModule
import se.calvenex.domain.model.Country

/**
 * The field error and reset callbacks find their views through requireView, so they work only
 * while the fragment's view exists and throw IllegalStateException otherwise.
 */
class CreateAccountCredentialsFragment : BaseFragment(),
                                         CreateAccountCredentialsContract.View {

  override fun getScreenName(): String? = "create_account_details_form"

  /**
   * Set by injectDependencies; any access before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var presenter: CreateAccountCredentialsContract.Presenter
  /**
   * Created in onCreateView; showProgress and hideProgress dereference it with !!, so they depend
   * on that having run.
   */
  private var progressDialog: ProgressDialog? = null
  @Inject lateinit var rxBus: RxBus

  companion object {
    fun newInstance(): CreateAccountCredentialsFragment {
      return CreateAccountCredentialsFragment()
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_create_account_credentials, container, false)
    // Touching outside the dialog cannot dismiss it while the account is being created.
    progressDialog = ProgressDialog(activity).apply {
      setCanceledOnTouchOutside(false)
    }
    return view
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // setupListener uses requireView, so it has to run after onCreateView has returned the layout,
    // as it does here.
    setupListener()
  }

  override fun onResume() {
    super.onResume()
    presenter.resume()
  }

  override fun onPause() {
    super.onPause()
    presenter.pause()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The dialog is dismissed along with the view so that no progress dialog stays on screen after
    // the form is gone.
    presenter.destroy()
    progressDialog?.dismiss()
  }

  /**
   * The caller's list is sorted in place, and adapter row p maps to list[p - 1] because row 0 is
   * the hint. For example, [Sweden, Norway] becomes [Norway, Sweden], the rows become [hint,
   * Norway, Sweden], and picking row 2 sends Sweden's code.
   */
  override fun populateSpinner(list: MutableList<Country>) {
    // Sorts the given list in place by country name
    list.sortWith(Comparator { country1, country2 -> country1.countryName.compareTo(country2.countryName) })

    val countryNames = ArrayList<String?>()

    // The hint text takes row 0, and the selection guard below compares against this text.
    countryNames.add(getString(R.string.country_of_residence))

    for (i in list.indices) {
      val element = list[i]
      countryNames.add(element.countryName)
    }

    val adapter = SpinnerAdapter(context, countryNames.toTypedArray())

    requireView().findViewById<CustomSpinner>(R.id.create_account_country_spinner)
        .adapter = adapter

    requireView().findViewById<CustomSpinner>(
        R.id.create_account_country_spinner
    ).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

      override fun onItemSelected(
          parent: AdapterView<*>,
          view: View,
          position: Int,
          id: Long
      ) {
        // Picking the hint row does nothing, so the index position - 1 is only used for real
        // country rows.
        if (parent.selectedItem != getString(R.string.country_of_residence) && list.isNotEmpty()) {

          // Position 0 is the hint entry, so countries start at index 1
          presenter.setSelectedCountry(list[position - 1].countryCode)
          // Choosing a country asks the presenter to clear any country error.
          presenter.resetInputFieldType("input_country")

          // The chosen name is copied into the country text field, so the form shows the selection
          // there.
          requireView().findViewById<TextInputEditText>(
              R.id.create_account_edittext_country_input
          ).setText(parent.selectedItem.toString())

          adapter.setSelectedPosition(position)
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing
      }
    }
  }

  override fun injectDependencies(applicationComponent: ApplicationComponent) {
    // The module built here carries this fragment as the View, and it also attaches the fragment
    // to the presenter it provides.
    applicationComponent.plus(CreateAccountCredentialsModule(this))
        .inject(this)
  }

  /**
   * Each watcher acts only in afterTextChanged. Every edit sends that field's key, so a shown
   * error is cleared as soon as the user types. The first-name field sends "input_fullname".
   */
  private fun setupListener() {

    requireView().findViewById<TextInputEditText>(
        R.id.activity_create_account_firstname_edittext
    )
        .addTextChangedListener(object : TextWatcher {

          override fun beforeTextChanged(
              charSequence: CharSequence,
              start: Int,
              count: Int,
              after: Int
          ) {
          }

          override fun onTextChanged(
              charSequence: CharSequence,
              start: Int,
              before: Int,
              count: Int
          ) {
          }

          override fun afterTextChanged(editable: Editable) {
            presenter.resetInputFieldType("input_fullname")
          }
        })

    requireView().findViewById<TextInputEditText>(
        R.id.activity_create_account_lastname_edittext
    )
        .addTextChangedListener(object : TextWatcher {

          override fun beforeTextChanged(
              charSequence: CharSequence,
              start: Int,
              count: Int,
              after: Int
          ) {
          }

          override fun onTextChanged(
              charSequence: CharSequence,
              start: Int,
              before: Int,
              count: Int
          ) {
          }

          override fun afterTextChanged(editable: Editable) {
            presenter.resetInputFieldType("input_lastname")
          }
        })

    requireView().findViewById<TextInputEditText>(
        R.id.activity_create_account_email_edittext
    )
        .addTextChangedListener(object : TextWatcher {

          override fun beforeTextChanged(
              charSequence: CharSequence,
              start: Int,
              count: Int,
              after: Int
          ) {
          }

          override fun onTextChanged(
              charSequence: CharSequence,
              start: Int,
              before: Int,
              count: Int
          ) {
          }

          override fun afterTextChanged(editable: Editable) {
            presenter.resetInputFieldType("input_email")
          }
        })

    requireView().findViewById<TextInputEditText>(
        R.id.activity_create_account_password_edittext
    )
        .addTextChangedListener(object : TextWatcher {

          override fun beforeTextChanged(
              charSequence: CharSequence,
              start: Int,
              count: Int,
              after: Int
          ) {
          }

          override fun onTextChanged(
              charSequence: CharSequence,
              start: Int,
              before: Int,
              count: Int
          ) {
          }

          override fun afterTextChanged(editable: Editable) {
            presenter.resetInputFieldType("input_password")
          }
        })

    requireView().findViewById<Button>(
        R.id.create_account_complete_registration_action_button
    )
        .setOnClickListener {
          // The values are read when the button is tapped and passed to register without any
          // check, so validation and the error callbacks depend on the presenter.
          val firstname = requireView().findViewById<TextInputEditText>(
              R.id.activity_create_account_firstname_edittext
          ).text.toString()
          val lastname = requireView().findViewById<TextInputEditText>(
              R.id.activity_create_account_lastname_edittext
          ).text.toString()
          val email = requireView().findViewById<TextInputEditText>(
              R.id.activity_create_account_email_edittext
          ).text.toString()
          val password = requireView().findViewById<TextInputEditText>(
              R.id.activity_create_account_password_edittext
          ).text.toString()

          presenter.register(
              firstname,
              lastname,
              email,
              password
          )
        }
  }

  /**
   * Unlike the country error, the name, email and password errors also move focus to the field
   * that failed.
   */
  override fun showFullnameInputError() {
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_firstname_layout)
        .error = resources.getString(R.string.error_name_only_letters)
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_firstname_layout)
        .requestFocus()
    requireView().findViewById<TextView>(
        R.id.create_account_firstname_error
    ).visibility =
        View.VISIBLE
  }

  /**
   * GONE rather than INVISIBLE, so the hidden error label takes no space in the layout.
   */
  override fun resetFullnameInput() {
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_firstname_layout)
        .error = null
    requireView().findViewById<TextView>(R.id.create_account_firstname_error).visibility =
        View.GONE
  }

  override fun showEmailInputError() {
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_email_layout)
        .error = resources.getString(R.string.error_valid_email)
    requireView().findViewById<TextView>(R.id.create_account_email_error).visibility = View.VISIBLE
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_email_layout)
        .requestFocus()
  }

  override fun resetEmailInput() {
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_email_layout)
        .error = null
    requireView().findViewById<TextView>(R.id.create_account_email_error).visibility = View.GONE
  }

  override fun showPasswordInputError() {
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_password_layout)
        .error = resources.getString(R.string.minimum_eight_characters_error)
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_password_layout)
        .requestFocus()
    requireView().findViewById<TextView>(
        R.id.create_account_password_error
    ).visibility =
        View.VISIBLE
  }

  override fun resetPasswordInput() {
    requireView().findViewById<TextInputLayout>(R.id.activity_create_account_password_layout)
        .error = null
    requireView().findViewById<TextView>(
        R.id.create_account_password_error
    ).visibility =
        View.GONE
  }

  override fun showCountryInputError() {
    requireView().findViewById<TextInputLayout>(R.id.create_account_edittext_country_layout)
        .error = resources.getString(R.string.required_field)
    requireView().findViewById<TextView>(
        R.id.create_account_country_error
    ).visibility = View.VISIBLE
  }

  override fun resetCountryInput() {
    requireView().findViewById<TextInputLayout>(R.id.create_account_edittext_country_layout)
        .error = null
    requireView().findViewById<TextView>(
        R.id.create_account_country_error
    ).visibility = View.GONE
  }

  override fun registrationCompleted() {
    // Navigation goes through the bus instead of through the fragment manager.
    rxBus.navigateTo(NavigationEvent.show(2027))
  }

  /**
   * Instead of calling the reset methods directly, this sends every key back through the
   * presenter, including "input_terms", which no control on this screen sends.
   */
  override fun resetInputFields() {
    presenter.resetInputFieldType("input_lastname")
    presenter.resetInputFieldType("input_fullname")
    presenter.resetInputFieldType("input_email")
    presenter.resetInputFieldType("input_password")
    presenter.resetInputFieldType("input_country")
    presenter.resetInputFieldType("input_terms")
  }

  override fun showCreateAccountError(message: String) {
    // If the fragment is not attached, the message is dropped rather than built against a missing
    // activity.
    if (activity != null && isAdded) {
      showDialog(message)
    }
  }

  private fun showDialog(message: String) {
    if (activity != null && isAdded) {
      val context = requireActivity()
      AlertDialog.Builder(context)
          .apply {
            setTitle(resources.getString(R.string.create_account))
            setMessage(message)
            // With a null listener, the button only closes the dialog.
            setPositiveButton(resources.getString(R.string.got_it), null)
          }
          .create()
          .show()
    }
  }

  override fun showProgress() {
    if (activity != null && isAdded) {
      // The message is set again on each call before the dialog is shown.
      progressDialog!!.setMessage(resources.getString(R.string.creating_your_account))
      progressDialog!!.show()
    }
  }

  override fun hideProgress() {
    if (activity != null && isAdded) {
      // The dismiss call happens only when the dialog is showing, so repeated calls to
      // hideProgress do nothing.
      if (progressDialog!!.isShowing) {
        progressDialog!!.dismiss()
      }
    }
  }

}
