package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * The ways this device can verify another one: comparing short authentication strings, showing a
 * QR code for the other device to scan, or scanning the other device's QR code.
 */
enum class VerificationMethod {
    SAS,
    QR_CODE_SHOW,
    QR_CODE_SCAN
}
