/*
 * Page kinds with their ids; the id for COMPANY is "company_detail", not "company".
 */
package com.zaltafen.base.analytics

enum class PageType (val id: String) {
  DETAIL("detail"),
  LIST("list"),
  LIST_AI("list_ai"),
  LIST_COMPANY("list_company"),
  HOMEPAGE("homepage"),
  COMPANY("company_detail"),
}
