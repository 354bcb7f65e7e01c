/*
 * Keeps state in static maps: publish, request and response only queue callbacks, which run when
 * threadLoopOutside drains the queue. Request IDs are the handler count, and isGood needs a
 * non-null host.
 */
package fm.dian.jnihdagent;

import fm.dian.jnihdagent.HDAgent.HDService;
import java.util.*;
import org.robolectric.annotation.Implements;

/** Stand-in for the native libraries: plays the HD servers. */
@Implements(HDAgent.class)
public class ShadowHDAgent {
    static Map<HDService, Boolean> goodServices = new HashMap<>();
    static Map<HDService, HDAgentOnPublish> onPublishes = new HashMap<>();
    static Map<HDService, HDAgentOnRequest> onRequests = new HashMap<>();
    static Map<Long, HDAgentHandler> handlers = new HashMap<>();
    static Queue<Runnable> callbacks = new ArrayDeque<>();

    public static void threadLoopOutside() {
        while (!callbacks.isEmpty()) {
            callbacks.remove().run();
        }
    }

    public static boolean isGood(HDService service) {
        return goodServices.getOrDefault(service, false);
    }

    public static void setConfigDetail(HDService service, String[] hostArray, int[] portArray) {
        goodServices.put(service, Arrays.stream(hostArray).anyMatch(Objects::nonNull));
    }

    public static void setOnPublish(HDService service, HDAgentOnPublish onPublish) {
        onPublishes.put(service, onPublish);
    }

    public static void publish(HDService service, byte[] id, double time) {
        Optional.ofNullable(onPublishes.get(service)).ifPresent(onPublish -> callbacks.add(() -> onPublish.onPublish(id, time)));
    }

    public static void setOnRequest(HDService service, HDAgentOnRequest onRequest) {
        onRequests.put(service, onRequest);
    }

    public static void request(HDService service, byte[] id, HDAgentHandler handler, int time) {
        long requestID = handlers.size();
        handlers.put(requestID, handler);
        Optional.ofNullable(onRequests.get(service)).ifPresent(onRequest -> callbacks.add(() -> onRequest.onRequest(requestID, id)));
    }

    public static void response(HDService service, long requestID, byte[] pid) {
        Optional.ofNullable(handlers.get(requestID)).ifPresent(handler -> callbacks.add(() -> handler.handle(pid)));
    }
}
