/*
 * Runs HDAgent's static API under Robolectric, checking which services report good after a
 * one-host config and that publish and request callbacks stay queued until the loop drains.
 */
package fm.dian.jnihdagent;

import static fm.dian.jnihdagent.HDAgent.*;
import static fm.dian.jnihdagent.HDAgent.HDService.*;
import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HDAgentTest {
    @Test
    public void configuredServiceIsGood() {
        HDAgentConfig hdAgentConfig = new HDAgentConfig();
        hdAgentConfig.setHostArray(0, new String[] {"localhost"});
        setConfig(hdAgentConfig);
        assertTrue(isGood(HD_SERVICE_LOGIC));
        assertFalse(isGood(HD_SERVICE_MEDIA));
    }

    @Test
    public void publishAndResponseRunInLoop() {
        List<String> received = new ArrayList<>();
        setOnPublish(HD_SERVICE_LOGIC, (id, time) -> received.add(new String(id) + time));
        // Sends each request back through response with its own ID, so "b" reaches the handler
        // that request registers below.
        setOnRequest(HD_SERVICE_LOGIC, (requestID, id) -> response(HD_SERVICE_LOGIC, requestID, id));
        publish(HD_SERVICE_LOGIC, "a".getBytes(), 1.5);
        request(HD_SERVICE_LOGIC, "b".getBytes(), pid -> received.add(new String(pid)), 0);
        assertTrue(received.isEmpty());
        threadLoopOutside();
        // One drain covers both callbacks: publish fires first, then onRequest queues the reply,
        // which still runs before the queue empties. "a" plus 1.5 gives "a1.5".
        assertEquals(List.of("a1.5", "b"), received);
    }
}
