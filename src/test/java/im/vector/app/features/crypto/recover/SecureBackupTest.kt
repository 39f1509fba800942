package im.vector.app.features.crypto.recover

import com.airbnb.mvrx.withState
import im.vector.app.core.error.DefaultErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import im.vector.app.features.crypto.quads.SharedSecureStorageAction
import im.vector.app.features.crypto.quads.SharedSecureStorageActivity
import im.vector.app.features.crypto.quads.SharedSecureStorageViewEvent
import im.vector.app.features.crypto.quads.SharedSecureStorageViewModel
import im.vector.app.features.crypto.quads.SharedSecureStorageViewState
import im.vector.app.features.login.ReAuthHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.StandInServer

/**
 * Secure storage and cross-signing (issue 22, job 3): the bootstrap sheet's view model sets up secure
 * storage with a passphrase, asks for the account password when the homeserver wants it, creates the
 * cross-signing keys and the keys backup and shows the recovery key; shared secure storage then unlocks
 * the secrets with the recovery key, and refuses a wrong passphrase.
 */
@RunWith(RobolectricTestRunner::class)
class SecureBackupTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        CryptoSessions.signOutAll()
        server.stop()
    }

    @Test
    fun bootstrapKeepsTheKeysInSecureStorageForTheRecoveryKey() {
        val userInfo = ChatAccounts.participant(server, "secure-user")
        val user = "u" + userInfo.userId
        val password = userInfo.matrixPassword!!
        val session = CryptoSessions.login(server, user, password)
        val strings = StringProvider(app.resources)
        val args = BootstrapBottomSheet.Args(SetupMode.NORMAL)
        val bootstrap = BootstrapSharedViewModel(BootstrapViewState(args), args, strings, DefaultErrorFormatter(strings), session,
                BootstrapCrossSigningTask(session, strings), BackupToQuadSMigrationTask(session, strings), ReAuthHelper())
        await { withState(bootstrap) { it.step } is BootstrapStep.FirstForm }
        bootstrap.handle(BootstrapActions.StartWithPassphrase)
        bootstrap.handle(BootstrapActions.UpdateCandidatePassphrase("a storage passphrase"))
        bootstrap.handle(BootstrapActions.GoToConfirmPassphrase)
        bootstrap.handle(BootstrapActions.UpdateConfirmCandidatePassphrase("a storage passphrase"))
        bootstrap.handle(BootstrapActions.DoInitialize)
        // The homeserver asks for the password when the cross-signing keys are new (the SDK keeps the keys
        // an earlier login of this user id made in the process).
        await { withState(bootstrap) { it.step }.let { it is BootstrapStep.AccountReAuth || it is BootstrapStep.SaveRecoveryKey } }
        if (withState(bootstrap) { it.step } is BootstrapStep.AccountReAuth) {
            bootstrap.handle(BootstrapActions.ReAuth(password))
        }
        await { withState(bootstrap) { it.step } is BootstrapStep.SaveRecoveryKey }
        val recoveryKey = withState(bootstrap) { it.recoveryKey }!!
        assertTrue(session.cryptoService().crossSigningService().isCrossSigningVerified())

        val secrets = listOf("m.cross_signing.master", "m.megolm_backup.v1")
        val unlockArgs = SharedSecureStorageActivity.Args(null, secrets, "alias")
        val unlock = SharedSecureStorageViewModel(SharedSecureStorageViewState(unlockArgs), unlockArgs, strings, session)
        val events = mutableListOf<SharedSecureStorageViewEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { unlock.viewEvents.collect { events.add(it) } }
        unlock.handle(SharedSecureStorageAction.UpdatePassphrase("a wrong passphrase"))
        unlock.handle(SharedSecureStorageAction.SubmitPassphrase)
        await { events.isNotEmpty() }
        assertEquals("This passphrase does not open the secure backup", (events.first() as SharedSecureStorageViewEvent.InlineError).message)

        unlock.handle(SharedSecureStorageAction.SubmitKey(recoveryKey))
        await { events.size > 1 }
        val unlocked = JSONObject((events[1] as SharedSecureStorageViewEvent.FinishSuccess).cypherResult)
        assertEquals(44, unlocked.getString("m.cross_signing.master").length)
        assertEquals(session.cryptoService().keysBackupService().getBackupRecoveryKey()?.length, 59)
    }
}
