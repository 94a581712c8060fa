/*
 * Maps click events to the string identifiers recorded in a tagging data layer. Each constant
 * pairs a Kotlin name, used in code, with a dataLayerName string, the value actually recorded.
 * Callers pick a constant and read its dataLayerName. No state or call order is involved.
 */
package com.zaltafen.app.tagging.datalayer.click

/**
 * Entries are kept in alphabetical order of their names. Ordinal values follow declaration order,
 * so inserting an entry shifts the ordinal of every entry after it, while names and dataLayerName
 * strings stay unchanged.
 */
enum class ClickName(
    val dataLayerName: String
) {
    /**
     * Renaming a constant alone leaves the recorded event unchanged. Editing the string changes
     * the event name itself, so anything keyed on the old string no longer matches.
     */
    APPLICATIONS_CONFIRM("c_applications_confirm"),
    APPLICATIONS_CONFIRM_CHOOSE_CV("c_applications_confirm_choose_cv"),
    APPLICATIONS_CONFIRM_CHOOSE_LETTER("c_applications_confirm_choose_letter"),
    APPLICATIONS_DETAILS_VIEW_OFFER("c_applications_details_view_offer"),
    APPLICATIONS_EDIT_COVER_LETTER_EDIT("c_applications_edit_cover_letter_edit"),
    APPLICATIONS_EDIT_COVER_LETTER_ONLY_FOR_THIS_APPLICATION("c_applications_edit_cover_letter_only_for_this_application"),
    APPLICATIONS_EDIT_COVER_LETTER_OVERWRITE("c_applications_edit_cover_letter_overwrite"),
    APPLICATIONS_EDIT_COVER_LETTER_SAVE("c_applications_edit_cover_letter_save"),
    /**
     * The _HIDE and _SHOW entries here differ only in that suffix, so each direction of the toggle
     * is recorded as its own event.
     */
    APPLICATIONS_LIST_HIDE("c_applications_list_hide"),
    APPLICATIONS_LIST_LOGIN("c_applications_list_login"),
    APPLICATIONS_LIST_SHOW("c_applications_list_show"),
    APPLICATIONS_RECOMMENDATIONS_RESULTS_LOGIN("c_applications_recommendations_results_login"),
    CANDIDATE_REGISTER_ACCOUNT_VALIDATION_HELP("c_candidate_register_account_validation_help"),
    CANDIDATE_REGISTER_ACCOUNT_VALIDATION_RESEND("c_candidate_register_account_validation_resend"),
    COMPANY_INFO_DETAIL_OFFERS("c_company_info_detail_offers"),
    CV_EDIT_EXPERIENCES_DELETE("c_cv_edit_experiences_delete"),
    CV_EDIT_EXPERIENCES_SAVE("c_cv_edit_experiences_save"),
    CV_EDIT_FUTURE_JOB_DATA_SAVE("c_cv_edit_future_job_data_save"),
    CV_EDIT_PERSONALDATA_SAVE("c_cv_edit_personaldata_save"),
    CV_EDIT_STUDIES_DELETE("c_cv_edit_studies_delete"),
    CV_EDIT_STUDIES_SAVE("c_cv_edit_studies_save"),
    CV_NEW_EXPERIENCES_SAVE("c_cv_new_experiences_save"),
    CV_NEW_STUDIES_SAVE("c_cv_new_studies_save"),
    /**
     * Entries under CV_VIEW_MAIN_ come in per-section groups. Several sections have a _HIDE and
     * _SEE_ALL pair whose names and strings differ only in that suffix.
     */
    CV_VIEW_MAIN_EDIT_EXPERIENCES("c_cv_view_main_edit_experiences"),
    CV_VIEW_MAIN_EDIT_FUTURE_JOB("c_cv_view_main_edit_future_job"),
    CV_VIEW_MAIN_EDIT_PERSONALDATA("c_cv_view_main_edit_personaldata"),
    CV_VIEW_MAIN_EDIT_STUDIES("c_cv_view_main_edit_studies"),
    CV_VIEW_MAIN_EXPERIENCE_HIDE("c_cv_view_main_experience_hide"),
    CV_VIEW_MAIN_EXPERIENCE_SEE_ALL("c_cv_view_main_experience_see_all"),
    CV_VIEW_MAIN_LOGIN("c_cv_view_main_login"),
    CV_VIEW_MAIN_NEW_EXPERIENCES("c_cv_view_main_new_experiences"),
    CV_VIEW_MAIN_NEW_STUDIES("c_cv_view_main_new_studies"),
    CV_VIEW_MAIN_PERSONALDATA_HIDE("c_cv_view_main_personaldata_hide"),
    CV_VIEW_MAIN_PERSONALDATA_SEE_ALL("c_cv_view_main_personaldata_see_all"),
    CV_VIEW_MAIN_SKILLS_HIDE("c_cv_view_main_skills_hide"),
    CV_VIEW_MAIN_SKILLS_SEE_ALL("c_cv_view_main_skills_see_all"),
    CV_VIEW_MAIN_STUDIES_HIDE("c_cv_view_main_studies_hide"),
    CV_VIEW_MAIN_STUDIES_SEE_ALL("c_cv_view_main_studies_see_all"),
    /**
     * HOMEPAGE_LOGIN is an entry of its own and also the prefix of the four entries below it. For
     * example, "c_homepage_login" is a leading substring of "c_homepage_login_forgot_password", so
     * matching events by string prefix would catch all five.
     */
    HOMEPAGE_LOGIN("c_homepage_login"),
    HOMEPAGE_LOGIN_FORGOT_PASSWORD("c_homepage_login_forgot_password"),
    HOMEPAGE_LOGIN_GOOGLE_SMART_LOCK("c_homepage_login_google_smart_lock"),
    HOMEPAGE_LOGIN_REGISTER_BUTTON("c_homepage_login_register_button"),
    HOMEPAGE_LOGIN_SHOW_PASSWORD("c_homepage_login_show_password"),
    MY_ACCOUNT_CV_VIEW_MAIN_PHOTO_CHOOSE_GALLERY("c_my_account_cv_view_main_photo_choose_gallery"),
    MY_ACCOUNT_CV_VIEW_MAIN_PHOTO_OPEN_CAMERA("c_my_account_cv_view_main_photo_open_camera"),
    /**
     * The _ACCEPTED and _DENIED outcomes are separate entries rather than one event carrying a
     * value. SEARCH_VIEW_PERMISSION_LOCATION further down follows the same split.
     */
    MY_ACCOUNT_MENU_VIEW_ACCESS_PHOTO_ACCEPTED("c_my_account_menu_view_access_photo_accepted"),
    MY_ACCOUNT_MENU_VIEW_ACCESS_PHOTO_DENIED("c_my_account_menu_view_access_photo_denied"),
    MY_ACCOUNT_MENU_VIEW_BURGER_APPLICATIONS("c_my_account_menu_view_burger_applications"),
    MY_ACCOUNT_MENU_VIEW_BURGER_CV("c_my_account_menu_view_burger_cv"),
    MY_ACCOUNT_MENU_VIEW_BURGER_HELP("c_my_account_menu_view_burger_help"),
    MY_ACCOUNT_MENU_VIEW_BURGER_MESSAGING("c_my_account_menu_view_burger_messaging"),
    MY_ACCOUNT_MENU_VIEW_BURGER_RECOMMENDATIONS("c_my_account_menu_view_burger_recommendations"),
    MY_ACCOUNT_MENU_VIEW_BURGER_SEARCH_OFFERS("c_my_account_menu_view_burger_search_offers"),
    MY_ACCOUNT_MENU_VIEW_BURGER_SETTINGS("c_my_account_menu_view_burger_settings"),
    MY_ACCOUNT_MENU_VIEW_CHAT_LOGIN("c_my_account_menu_view_chat_login"),
    MY_ACCOUNT_MESSAGING_SEND("c_my_account_messaging_send"),
    /**
     * The settings alert entries come in _ON and _OFF pairs, one pair per alert kind:
     * applications, daily and generic.
     */
    MY_ACCOUNT_SETTINGS_ALERT_APPLICATIONS_OFF("c_my_account_settings_alert_applications_off"),
    MY_ACCOUNT_SETTINGS_ALERT_APPLICATIONS_ON("c_my_account_settings_alert_applications_on"),
    MY_ACCOUNT_SETTINGS_ALERT_DAILY_OFF("c_my_account_settings_alert_daily_off"),
    MY_ACCOUNT_SETTINGS_ALERT_DAILY_ON("c_my_account_settings_alert_daily_on"),
    MY_ACCOUNT_SETTINGS_ALERT_GENERIC_OFF("c_my_account_settings_alert_generic_off"),
    MY_ACCOUNT_SETTINGS_ALERT_GENERIC_ON("c_my_account_settings_alert_generic_on"),
    /**
     * MY_ACCOUNT_SETTINGS_VIEW_LOGOUT and its _CONFIRM variant are distinct events, and the first
     * string is a prefix of the second.
     */
    MY_ACCOUNT_SETTINGS_VIEW_LOGOUT("c_my_account_settings_view_logout"),
    MY_ACCOUNT_SETTINGS_VIEW_LOGOUT_CONFIRM("c_my_account_settings_view_logout_confirm"),
    MY_ACCOUNT_SETTINGS_VIEW_UNSUBSCRIBE("c_my_account_settings_view_unsubscribe"),
    REGISTER_ACCOUNT_PREFERENCES_SAVE("c_register_account_preferences_save"),
    REGISTER_ACCOUNT_SHOW_PASSWORD("c_register_account_show_password"),
    REGISTER_ACCOUNT_SIGNUP("c_register_account_signup"),
    /**
     * The three FIRST_ANSWER entries differ only in their last word, BAD, GOOD or UNKNOWN, which
     * is carried in the name rather than as a separate value.
     */
    SEARCH_PROMPT_RATING_FIRST_ANSWER_BAD("c_search_prompt_rating_first_answer_bad"),
    SEARCH_PROMPT_RATING_FIRST_ANSWER_GOOD("c_search_prompt_rating_first_answer_good"),
    SEARCH_PROMPT_RATING_FIRST_ANSWER_UNKNOWN("c_search_prompt_rating_first_answer_unknown"),
    SEARCH_PROMPT_RATING_RATE_APP("c_search_prompt_rating_rate_app"),
    SEARCH_PROMPT_RATING_RATE_LATER("c_search_prompt_rating_rate_later"),
    SEARCH_PROMPT_RATING_SEND_EMAIL("c_search_prompt_rating_send_email"),
    SEARCH_RECOMMENDATIONS_RESULTS_LIST_NEW_SEARCH("c_search_recommendations_results_list_new_search"),
    SEARCH_RECOMMENDATIONS_RESULTS_LIST_NEW_SEARCH_MAGNIFIER("c_search_recommendations_results_list_new_search_magnifier"),
    /**
     * SEARCH_RESULTS_FILTERS_CITY and SEARCH_RESULTS_FILTERS_LIST_CITY are separate entries with
     * distinct strings. The same holds for contract type, minimum experience, study and workday,
     * each present with and without _LIST.
     */
    SEARCH_RESULTS_FILTERS_CITY("c_search_results_filters_city"),
    SEARCH_RESULTS_FILTERS_CONTRACT_TYPE("c_search_results_filters_contract_type"),
    SEARCH_RESULTS_FILTERS_EXPERIENCE_MIN("c_search_results_filters_experience_min"),
    SEARCH_RESULTS_FILTERS_LIST("c_search_results_filters_list"),
    SEARCH_RESULTS_FILTERS_LIST_CITY("c_search_results_filters_list_city"),
    SEARCH_RESULTS_FILTERS_LIST_CONTRACT_TYPE("c_search_results_filters_list_contract_type"),
    SEARCH_RESULTS_FILTERS_LIST_EXPERIENCE_MIN("c_search_results_filters_list_experience_min"),
    SEARCH_RESULTS_FILTERS_LIST_STUDY("c_search_results_filters_list_study"),
    SEARCH_RESULTS_FILTERS_LIST_WORKDAY("c_search_results_filters_list_workday"),
    /**
     * The two spinner entries share the SEARCH_RESULTS_FILTERS_SPINNER_ prefix and are placed
     * between the _LIST_ group and the remaining filter entries to keep alphabetical order.
     */
    SEARCH_RESULTS_FILTERS_SPINNER_LAST_SEARCHES("c_search_results_filters_spinner_last_searches"),
    SEARCH_RESULTS_FILTERS_SPINNER_NEW_OFFERS("c_search_results_filters_spinner_new_offers"),
    SEARCH_RESULTS_FILTERS_STUDY("c_search_results_filters_study"),
    SEARCH_RESULTS_FILTERS_WORKDAY("c_search_results_filters_workday"),
    SEARCH_RESULTS_LIST_MAGNIFIER_HINT("c_search_results_list_magnifier_hint"),
    SEARCH_RESULTS_LIST_PICLOGO("c_search_results_list_piclogo"),
    SEARCH_RESULTS_LIST_TRAINING_ADS_LECTIVA("c_search_results_list_training_ads_lectiva"),
    /**
     * SEARCH_RESULTS_OFFER_DETAIL_APPLY and its _LOGIN variant are distinct events whose strings
     * share a prefix, like the two VIEW_COMPANY_MICROSITE entries below.
     */
    SEARCH_RESULTS_OFFER_DETAIL_APPLY("c_search_results_offer_detail_apply"),
    SEARCH_RESULTS_OFFER_DETAIL_APPLY_LOGIN("c_search_results_offer_detail_apply_login"),
    SEARCH_RESULTS_OFFER_DETAIL_REPORT_SEND("c_search_results_offer_detail_report_send"),
    SEARCH_RESULTS_OFFER_DETAIL_SHARE("c_search_results_offer_detail_share"),
    SEARCH_RESULTS_OFFER_DETAIL_VIEW_COMPANY_MICROSITE("c_search_results_offer_detail_view_company_microsite"),
    SEARCH_RESULTS_OFFER_DETAIL_VIEW_COMPANY_MICROSITE_FROM_LOGO("c_search_results_offer_detail_view_company_microsite_from_logo"),
    SEARCH_VIEW_CANDIDATE_DELETE_SEARCH("c_search_view_candidate_delete_search"),
    SEARCH_VIEW_PERMISSION_LOCATION_ACCEPTED("c_search_view_permission_location_accepted"),
    SEARCH_VIEW_PERMISSION_LOCATION_DENIED("c_search_view_permission_location_denied"),
    SEARCH_VIEW_SEARCH_OFFERS("c_search_view_search_offers"),
    /**
     * The semicolon closes the entry list, so any property or function added to this enum goes
     * after this line.
     */
    SEARCH_VIEW_SEARCH_USUAL("c_search_view_search_usual");

}
