package im.vector.app.features.userdirectory

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the screens of a user picker (user directory, phone book, QR code) ask their activity.
 */
sealed class UserListSharedAction : VectorSharedAction {
    /** Leave the picker. */
    object Close : UserListSharedAction()

    /** Go back from a sub-screen (the phone book, the QR scanner) to the user list. */
    object GoBack : UserListSharedAction()

    /** Show the device's address book. */
    object OpenPhoneBook : UserListSharedAction()

    /** Scan another user's QR code. */
    object AddByQrCode : UserListSharedAction()

    /**
     * A contact's address was picked in the phone book: its chat account when it has one,
     * else the email address or phone number itself.
     */
    data class ContactSelected(val matrixId: String?, val threePid: String) : UserListSharedAction()
}
