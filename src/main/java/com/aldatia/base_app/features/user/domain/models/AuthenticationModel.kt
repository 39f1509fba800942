/*
 * Credentials and names for sign-in or sign-up, each defaulting to empty.
 */
package com.aldatia.base_app.features.user.domain.models

data class AuthenticationModel(
    var username: String = "",
    var password: String = "",
    var firstName: String = "",
    var lastName: String = "",
)
