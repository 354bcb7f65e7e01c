/*
 * Callback that takes the byte-array reply for one request.
 */
package fm.dian.jnihdagent;

public interface HDAgentHandler {
    void handle(byte[] pid);
}
