/*
 * Supplies a name and a URL template for the skills section of the CV edit page; the URL keeps two
 * %s placeholders, which are not filled here.
 */
package com.zaltafen.app.base.datasource.api.retrofit.endpoint

class EditCVSkillsEndpoint(defaultTopLevelDomain: String) :
    ApiEndpoint(defaultTopLevelDomain) {

    companion object {
        private const val NAME = "EditCVSkillsEndpoint"
        private const val BASE_URL =
            "https://www.jobportal%s.%s.example/candidate/cv/cv-edit/edit.xhtml?fragment=skills"
    }

    override fun getName(): String = NAME
    override fun getBaseUrl() = BASE_URL
}
