/*
 * Mutable holder pairing an optional email address with a token string.
 */
package com.aldatia.base_app.features.user.domain.usacase

data class VerifyAndUpdateEmail(var emailAddress: String? = null,
                                var token: String = "")
