/*
 * Fixed set of form fields that field errors can point at.
 */
package com.zaltafen.signup.domain.createaccount.model

sealed class Field {
    object Name : Field()
    object FirstName : Field()
    object Email : Field()
    object Password : Field()
}
