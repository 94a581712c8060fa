/*
 * Three enum constants naming which sign-up data section remains uncompleted.
 */
package com.zaltafen.app.signup.view;

public enum SignupStep {

    UNCOMPLETED_PERSONAL_DATA,

    UNCOMPLETED_EXPERIENCES_DATA,

    UNCOMPLETED_STUDIES_DATA
}
