/*
 * Single-method callback handed one byte array, usable as a lambda.
 */
package fm.dian.jnihdagent;

public interface HDAgentOnVideo {
    void onVideo(byte[] data);
}
