/*
 * Single-method callback handed one byte array, usable as a lambda.
 */
package fm.dian.jnihdagent;

public interface HDAgentOnAudio {
    void onAudio(byte[] data);
}
