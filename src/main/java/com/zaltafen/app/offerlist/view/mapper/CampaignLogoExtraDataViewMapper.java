/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.zaltafen.app.offerlist.view.mapper;

public class CampaignLogoExtraDataViewMapper {
}
