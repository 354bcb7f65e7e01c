/*
 * Callback taking a request ID, which response uses to reach the requester.
 */
package fm.dian.jnihdagent;

public interface HDAgentOnRequest {
    void onRequest(long requestID, byte[] id);
}
