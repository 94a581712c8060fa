/*
 * Enumerates the screens the tagging code can report, pairing each constant with its dataLayerName
 * string. As with the event names, every string is the constant name in lowercase with the
 * underscores kept. A new screen should follow that pattern so the constant and its string stay in
 * step.
 */
package com.zaltafen.app.tagging.datalayer.screen

/**
 * Silences unused-declaration warnings for any screen left unreferenced.
 */
@Suppress("unused")
enum class ScreenName(
    val dataLayerName: String
) {
    CANDIDATE_APPLICATIONS_CONFIRM("candidate_applications_confirm"),
    CANDIDATE_APPLICATIONS_DETAIL("candidate_applications_detail"),
    CANDIDATE_APPLICATIONS_EDIT_COVER_LETTER("candidate_applications_edit_cover_letter"),
    CANDIDATE_APPLICATIONS_KQ("candidate_applications_kq"),
    CANDIDATE_APPLICATIONS_LIST("candidate_applications_list"),
    /**
     * CV screens come in edit and new variants; experience and studies have both, while future job
     * and personal data have only an edit screen.
     */
    CANDIDATE_CV_EDIT_EXPERIENCE("candidate_cv_edit_experience"),
    CANDIDATE_CV_EDIT_FUTURE_JOB("candidate_cv_edit_future_job"),
    CANDIDATE_CV_EDIT_PERSONAL_DATA("candidate_cv_edit_personal_data"),
    CANDIDATE_CV_EDIT_STUDIES("candidate_cv_edit_studies"),
    CANDIDATE_CV_NEW_EXPERIENCE("candidate_cv_new_experience"),
    CANDIDATE_CV_NEW_STUDIES("candidate_cv_new_studies"),
    CANDIDATE_CV_VIEW_MAIN("candidate_cv_view_main"),
    CANDIDATE_HELP_LIST("candidate_help_list"),
    CANDIDATE_LOGIN("candidate_login"),
    CANDIDATE_MESSAGING_DETAIL("candidate_messaging_detail"),
    CANDIDATE_MESSAGING_LIST("candidate_messaging_list"),
    CANDIDATE_MY_ACCOUNT_MENU_VIEW("candidate_my_account_menu_view"),
    CANDIDATE_MY_ACCOUNT_SETTINGS("candidate_my_account_settings"),
    /**
     * Registration screens share the candidate_register_account prefix: one base screen plus
     * suffixed entries for experiences, personal data, preferences, studies and validation.
     */
    CANDIDATE_REGISTER_ACCOUNT("candidate_register_account"),
    CANDIDATE_REGISTER_ACCOUNT_EXPERIENCES("candidate_register_account_experiences"),
    CANDIDATE_REGISTER_ACCOUNT_PERSONAL_DATA("candidate_register_account_personal_data"),
    CANDIDATE_REGISTER_ACCOUNT_PREFERENCES("candidate_register_account_preferences"),
    CANDIDATE_REGISTER_ACCOUNT_STUDIES("candidate_register_account_studies"),
    CANDIDATE_REGISTER_ACCOUNT_VALIDATION("candidate_register_account_validation"),
    COMPANY_INFO_DETAIL("company_info_detail"),
    ERROR_API_DOWNTIME_VIEW("error_api_downtime_view"),
    ERROR_CRASH_VIEW("error_crash_view"),
    LABORAL_ORIENTATION("laboral_orientation"),
    SEARCH_RECOMMENDATIONS_RESULTS_LIST("search_recommendations_results_list"),
    SEARCH_RESULTS_FEEDBACK("search_results_feedback"),
    SEARCH_RESULTS_LIST("search_results_list"),
    SEARCH_RESULTS_OFFER_DETAIL("search_results_offer_detail"),
    SEARCH_RESULTS_OFFER_REPORT("search_results_offer_report"),
    SEARCH_RESULTS_RECENT_OFFERS("search_results_recent_offers"),
    /**
     * The trailing comma is legal because no members follow the constants, so no semicolon is
     * needed.
     */
    SEARCH_VIEW("search_view"),
}
