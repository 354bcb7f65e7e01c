/*
 * Callback taking a published id as bytes and a double time.
 */
package fm.dian.jnihdagent;

public interface HDAgentOnPublish {
    void onPublish(byte[] id, double time);
}
