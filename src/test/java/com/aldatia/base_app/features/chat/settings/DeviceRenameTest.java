package com.aldatia.base_app.features.chat.settings;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import im.vector.app.ChatSessions;
import standin.StandInServer;

/**
 * Chat settings' device rename through the SDK's crypto service, against the stand-in homeserver: a participant's
 * chat account (made as the study sign-up makes it) signs in through the SDK, renames its device, and the device
 * list the homeserver answers carries the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRenameTest {

    private StandInServer server;

    @Before
    public void startStandIn() throws IOException {
        server = StandInServer.start(0);
    }

    @After
    public void stopStandIn() throws InterruptedException {
        ChatSessions.signOut();
        server.stop();
    }

    @Test
    public void renamedDeviceIsListedWithItsNewName() throws Exception {
        Session session = ChatSessions.otherSession(server, "ana@example.org");
        String deviceId = session.getSessionParams().getDeviceId();
        await((scope, continuation) -> session.cryptoService().setDeviceName(deviceId, "Lab tablet", continuation));

        List<DeviceInfo> devices = await((scope, continuation) -> session.cryptoService().fetchDevicesList(continuation));
        assertEquals(1, devices.size());
        assertEquals(deviceId, devices.get(0).deviceId);
        assertEquals("Lab tablet", devices.get(0).displayName);
    }

    private static <T> T await(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
