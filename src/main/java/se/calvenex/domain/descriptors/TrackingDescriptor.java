/*
 * Defines the fixed strings for analytics tracking as constants grouped in four nested annotation
 * types: SCREEN for screen names, CATEGORY for event categories, ACTION for user actions and
 * request outcomes, and LABEL for extra detail such as account type, sex and validation errors.
 * Fields declared in an annotation type are implicitly public static final, so each entry is a
 * compile-time constant read as, for example, TrackingDescriptor.SCREEN.INTRO_SCREEN. The outer
 * class is abstract and declares nothing of its own, so it serves only as a namespace, and no code
 * here runs.
 */
package se.calvenex.domain.descriptors;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Screen, category, action and label names used for analytics tracking.
 */

public abstract class TrackingDescriptor {

    /**
     * SOURCE retention makes the compiler drop the SCREEN annotation from class files, which does
     * not affect its constants since they are static fields rather than annotation elements.
     * CATEGORY, ACTION and LABEL declare no retention and so get the default CLASS retention.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SCREEN {
        /**
         * Every value is a compile-time constant, so the compiler copies it into each class that
         * reads it; after a value changes here, classes compiled against the old one keep using it
         * until they are recompiled.
         */
        String INTRO_SCREEN = "intro_screen";
        String FIRMWARE_UPDATE_NEEDED_SCREEN = "firmware_update_needed_screen";
        String FIRMWARE_UPDATE_INSTRUCTIONS_SCREEN = "firmware_update_instructions_screen";
        String FIRMWARE_UPDATE_COMPLETED_SCREEN = "firmware_update_completed_screen";
        String FIRMWARE_UPDATE_FAILED_SCREEN = "firmware_update_failed_screen";

        /**
         * Constant names do not always match their values: LOGIN_VIEW yields "login_form" and
         * CREATE_ACCOUNT_APP_USAGE_VIEW yields "create_account_type_form", so search for the
         * value, not the name. Renaming a constant leaves its string unchanged, while editing a
         * value changes it everywhere the constant is used.
         */
        String LOGIN_VIEW = "login_form";
        String CREATE_ACCOUNT_CREDENTIALS_VIEW = "create_account_details_form";
        String CREATE_ACCOUNT_TERMS_GDPR_VIEW = "create_account_terms_gdpr_page";
        String CREATE_ACCOUNT_APP_USAGE_VIEW = "create_account_type_form";
        String FORGOT_PASSWORD_VIEW = "forgot_password_form";
        String PROFILES_LIST_VIEW = "profiles_list";
        String PROFILE_RESULTS_LIST_VIEW = "profile_results_list";
        String PROFILE_DETAILS_VIEW = "profile_details_page";
        String CREATE_PROFILE_VIEW = "create_profile_details_form";
        String CREATE_OFFLINE_PROFILE_VIEW = "create_anonymous_details_form";
        String EDIT_PROFILE_NAME_VIEW = "edit_profile_name_form";
        String EDIT_PROFILE_GENDER_VIEW = "edit_profile_gender_form";
        String EDIT_PROFILE_ETHNICITY_VIEW = "edit_profile_ethnicity_form";
        String SELECT_PROFILE_ETHNICITY_VIEW = "select_profile_ethnicity";
        String SELECT_MISSING_ETHNICITY_VIEW = "select_missing_profile_ethnicity";
        String ETHNICITY_INFORMATION_VIEW = "information_ethnicity_page";
        String EDIT_PROFILE_HEIGHT_VIEW = "edit_profile_height_form";
        String EDIT_PROFILE_WEIGHT_VIEW = "edit_profile_weight_form";
        String EDIT_PROFILE_DIAGNOSIS_VIEW = "edit_profile_diagnoses_list";
        String SELECT_PROFILE_DIAGNOSIS_VIEW = "select_profile_diagnoses_list";
        String EDIT_PROFILE_SYMPTOMS_VIEW = "edit_profile_symptoms_list";
        String SELECT_PROFILE_SYMPTOMS_VIEW = "select_profile_symptoms_list";
        String EDIT_PROFILE_MEDICATIONS_VIEW = "edit_profile_medications_list";
        String SELECT_PROFILE_MEDICATIONS_VIEW = "select_profile_medications_list";
        String EDIT_PROFILE_SMOKING_HABITS_VIEW = "edit_profile_smoking_habits_form";
        String SETTINGS_VIEW = "settings_page";
        String EDIT_SETTINGS_BASE_URL_VIEW = "edit_settings_base_url_form";
        String EDIT_SETTINGS_COMPABILITY_VIEW = "edit_settings_compability_form";
        String EDIT_SETTINGS_UNIT_VIEW = "edit_settings_unit_form";
        String EDIT_ACCOUNT_NAME_VIEW = "edit_account_name_form";
        String EDIT_ACCOUNT_TYPE_VIEW = "edit_account_type_form";
        String MY_ACCOUNT_VIEW = "my_account_page";
        String SPIROMETRY_INSTRUCTIONS_VIEW = "spirometry_test_instructions_page";
        /**
         * The spirometry measurement and result entries come in normal and full-loop pairs, each
         * full-loop value inserting "full_loop" after "spirometry_test", as in
         * "spirometry_test_full_loop_measurement_page".
         */
        String SPIROMETRY_MEASUREMENT_VIEW = "spirometry_test_measurement_page";
        String SPIROMETRY_MEASUREMENT_FULL_LOOP_VIEW = "spirometry_test_full_loop_measurement_page";
        String SPIROMETRY_MEASUREMENT_RESULT = "spirometry_test_measurement_result_page";
        String SPIROMETRY_MEASUREMENT_FULL_LOOP_RESULT = "spirometry_test_full_loop_measurement_result_page";
        String SPIROMETRY_VIEW_RESULT = "spirometry_test_view_result_page";
        String FORCE_UPGRADE_VIEW = "force_upgrade_page";
        String ABOUT_VIEW = "about_page";
        String ABOUT_CREDITS_VIEW = "about_credits_page";
        String WELCOME_VIEW = "welcome_page";
        String SPIROMETRY_PERMISSION_ERROR_VIEW = "spirometry_test_permission_error_page";
        String SPIROMETRY_CHARGING_ERROR_VIEW = "spirometry_test_charging_error_page";
        String SPIROMETRY_DEVICE_ERROR_VIEW = "spirometry_test_device_error_page";
        String SIGN_UP_BENEFITS_VIEW = "sign_up_benefits_page";
        String PREMIUM_PROMO_SCREEN = "premium_promotion_screen";
    }

    /**
     * Only three categories exist; nothing in this class ties ACTION or LABEL values to a
     * category, so pairing them is left to the caller.
     */
    public @interface CATEGORY {
        String ACCOUNT = "account";
        String PROFILE = "profile";
        String SPIROMETRY = "spirometry";
    }

    public @interface ACTION {
        String BUTTON_PRESSED_NEXT_TEST = "button_pressed_next_test";
        /**
         * This value puts the verb last, "skip_button_pressed", as does
         * "create_account_button_pressed" below, while the other button values start with
         * "button_pressed".
         */
        String BUTTON_PRESSED_SKIP = "skip_button_pressed";
        String BUTTON_PRESSED_BACK = "button_pressed_back";
        String BUTTON_PRESSED_HOME = "button_pressed_home";
        String BUTTON_PRESSED_START_TEST = "button_pressed_start_test";
        String BUTTON_PRESSED_DELETE_TEST = "button_pressed_delete_test";
        String BUTTON_PRESSED_TRIAL_SELECTOR = "button_pressed_trial_selector";
        String BUTTON_PRESSED_FORGOT_PASSWORD = "button_pressed_forgot_password";
        String BUTTON_PRESSED_CREATE_ACCOUNT = "create_account_button_pressed";
        String BUTTON_PRESSED_ACCEPT = "button_pressed_accept_terms";
        String BUTTON_PRESSED_TERMS_AND_CONDITIONS = "button_pressed_terms_and_conditions";
        /**
         * The value says "retry_get_persons_list", not "refresh", and uses "persons" where the
         * name says profiles.
         */
        String BUTTON_PRESSED_REFRESH_PERSONS_LIST = "button_pressed_retry_get_persons_list";
        String BUTTON_PRESSED_FORCE_UPGRADE = "button_pressed_force_upgrade";

        /**
         * Outcome actions mostly come in SUCCESS and FAIL pairs whose values share a prefix and
         * differ only in the suffix _success or _fail; START_TEST_SUCCESS is instead paired with
         * START_TEST_INSTRUCTIONS.
         */
        String LOGIN_SUCCESS = "login_success";
        String LOGIN_FAIL = "login_fail";

        String CREATE_ACCOUNT_SUCCESS = "create_account_success";
        String CREATE_ACCOUNT_FAIL = "create_account_fail";

        String CREATE_ACCOUNT_TYPE_SUCCESS = "create_account_type_success";
        String CREATE_ACCOUNT_TYPE_FAIL = "create_account_type_fail";

        String FORGOT_PASSWORD_SUCCESS = "forgot_password_success";
        String FORGOT_PASSWORD_FAIL = "forgot_password_fail";

        /**
         * Profile actions use "persons" or "person" in their values, for example
         * GET_PROFILES_SUCCESS gives "get_persons_success", while the PROFILE_DELETED pair keeps
         * "profile".
         */
        String GET_PROFILES_SUCCESS = "get_persons_success";
        String GET_PROFILES_FAIL = "get_persons_fail";

        String CREATE_PROFILE_SUCCESS = "create_person_success";
        String CREATE_PROFILE_FAIL = "create_person_fail";

        String PROFILE_DELETED_SUCCESS = "profile_delete_success";
        String PROFILE_DELETED_FAIL = "profile_delete_fail";

        String START_TEST_SUCCESS = "start_test_success";
        String START_TEST_INSTRUCTIONS = "start_test_instructions";

        String RADIO_BUTTON_PRESSED = "radio_button_pressed";
        String TOOGLE_PRESSED_HEALTHDATA = "toogle_pressed_healthdata";

        /**
         * The spirometry result values drop the "spirometry" prefix carried by their names, for
         * example "result_saved_success".
         */
        String SPIROMETRY_RESULT_SAVED_SUCCESS = "result_saved_success";
        String SPIROMETRY_RESULT_SAVED_FAIL = "result_saved_fail";

        String SPIROMETRY_SHARE_RESULT = "share_result_pressed";
        String SPIROMETRY_DELETE_RESULT_SUCCESS = "result_deleted_success";
        String SPIROMETRY_DELETE_RESULT_FAIL = "result_deleted_fail";

        /**
         * MENU_BUTTON_PRESSED alone names no menu item, while the other menu values append the
         * item pressed; PULL_TO_REFRESH_LIST sits among them without the menu prefix.
         */
        String MENU_BUTTON_PRESSED = "menu_button_pressed";
        String MENU_BUTTON_PRESSED_ABOUT = "menu_button_pressed_about";
        String MENU_BUTTON_PRESSED_SETTINGS = "menu_button_pressed_settings";
        String MENU_BUTTON_PRESSED_CONTACT_US = "menu_button_pressed_contact_us";
        String MENU_BUTTON_PRESSED_USER_MANUAL = "menu_button_pressed_user_manual";
        String MENU_BUTTON_PRESSED_ONLINE_SHOP = "menu_button_pressed_online_shop";
        String MENU_BUTTON_PRESSED_MY_ACCOUNT = "menu_button_pressed_my_account";
        String MENU_BUTTON_PRESSED_LOGOUT = "menu_button_pressed_logout";
        String PULL_TO_REFRESH_LIST = "pull_to_refresh_list";
        String MENU_BUTTON_PRESSED_DELETE_RESULT = "menu_button_pressed_delete_result";
        String MENU_BUTTON_PRESSED_EXPORT_CSV = "menu_button_pressed_export_csv";
        String MENU_BUTTON_PRESSED_DELETE_PROFILE = "menu_button_pressed_delete_profile";

        String DIALOG_BUTTON_PRESSED_DONE = "dialog_button_pressed_done";
        String DIALOG_BUTTON_PRESSED_CANCEL = "dialog_button_pressed_cancel";
        String DIALOG_BUTTON_PRESSED_NEXT_TEST = "dialog_button_pressed_next_test";
        String DIALOG_BUTTON_PRESSED_DELETE = "dialog_button_pressed_delete";
        String DIALOG_BUTTON_PRESSED_DISCARD = "dialog_button_pressed_discard";

    }

    /**
     * LABEL values qualify an event: the account types personal and professional, the sexes male
     * and female, and one validation_error_ entry per form field.
     */
    public @interface LABEL {
        String PERSONAL = "personal";
        String PROFESSIONAL = "professional";

        String MALE = "male";
        String FEMALE = "female";

        String VALIDATION_ERROR_COUNTRY = "validation_error_country";
        String VALIDATION_ERROR_ACCOUNT_TYPE = "validation_error_account_type";
        String VALIDATION_ERROR_FULLNAME = "validation_error_fullname";
        String VALIDATION_ERROR_EMAIL = "validation_error_email";
        /**
         * VALIDATION_ERROR_SEX yields "validation_error_gender", just as
         * VALIDATION_ERROR_TERMSCONDITIONS above yields "validation_error_terms".
         */
        String VALIDATION_ERROR_SEX = "validation_error_gender";
        String VALIDATION_ERROR_PASSWORD = "validation_error_password";
        String VALIDATION_ERROR_TERMSCONDITIONS = "validation_error_terms";
        String VALIDATION_ERROR_DIAGNOSIS = "validation_error_diagnosis";
        String VALIDATION_ERROR_BIRTHDAY = "validation_error_birthday";
        String VALIDATION_ERROR_ETHNICITY = "validation_error_ethnicity";
        String VALIDATION_ERROR_CIGS_PER_DAY = "validation_error_cigs_per_day";
        String VALIDATION_ERROR_SMOKING_HABITS = "validation_error_smoking_habits";
        String VALIDATION_ERROR_SMOKING_YEARS = "validation_error_smoking_years";
        String VALIDATION_ERROR_MEDICATION = "validation_error_medication";
        String VALIDATION_ERROR_HEIGHT = "validation_error_height";
        String VALIDATION_ERROR_WEIGHT = "validation_error_weight";
        String VALIDATION_ERROR_SYMPTOMS = "validation_error_symptoms";
    }
}
