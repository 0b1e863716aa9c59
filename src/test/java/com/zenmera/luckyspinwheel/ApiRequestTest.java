/*
 * Checks that a call to a port nobody listens on ends in the msg_oops Toast and never reaches the
 * listener.
 */
package com.zenmera.luckyspinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenmera.luckyspinwheel.network.RequestParams;
import com.zenmera.luckyspinwheel.spinapputils.ApiRequest;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ApiRequestTest extends AppTestBase {

    @Test
    public void aCallNobodyAnswersEndsInAToastAndNoResponse() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // An array so the lambda can write the result it receives.
        final JSONObject[] received = {null};
        new ApiRequest(context, (response, requestCode) -> received[0] = response)
                .sendRequest(false, "http://localhost:" + port + "/", new RequestParams(), 1);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.msg_oops), ShadowToast.getTextOfLatestToast());
        // Safe to check once the Toast appears, since the Toast and the listener are chosen in the
        // same posted Runnable.
        assertNull(received[0]);
    }
}
