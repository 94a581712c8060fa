/*
 * Empty event type with no data; only its class tells events apart.
 */
package com.zaltafen.app.applicationslist.view.event;

public class NewUnhiddenApplicationEvent {

}
