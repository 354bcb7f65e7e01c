/*
 * Wraps a native agent library behind static methods, keyed by service (logic or media), for
 * publishing, requesting and responding, and for registering request, publish, audio and video
 * callbacks. setConfig feeds the native side one HDAgentConfig in three steps: prepare, one detail
 * call per service, then done.
 */
package fm.dian.jnihdagent;

import android.util.Log;

public class HDAgent {
    // Native libraries backing the JNI methods below, loaded in dependency order
    static {
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("HDCore");
        System.loadLibrary("JNIHDAgent");
    }

    public enum HDService {
        HD_SERVICE_LOGIC(0),
        HD_SERVICE_MEDIA(1);

        /**
         * The int argument is not stored; setConfig indexes the config by ordinal(), which matches
         * these numbers only while the constants keep this order.
         */
        HDService(int service) {}
    }

    public static native void threadLoopOutside();
    public static native boolean isGood(HDService service);
    public static native void setOnRequest(HDService service, HDAgentOnRequest onRequest);
    public static native void setOnPublish(HDService service, HDAgentOnPublish onPublish);
    public static native void setOnAudio(HDService service, HDAgentOnAudio onAudio);
    public static native void setOnVideo(HDService service, HDAgentOnVideo onVideo);
    public static native void publish(HDService service, byte[] id, double time);
    public static native void request(HDService service, byte[] id, HDAgentHandler handler, int time);
    public static native void response(HDService service, long requestID, byte[] pid);

    /**
     * Detail calls follow declaration order, so HD_SERVICE_LOGIC reads slot 0 and HD_SERVICE_MEDIA
     * slot 1 of the config arrays.
     */
    public static void setConfig(HDAgentConfig hdAgentConfig) {
        setConfigPrepare();
        for (HDService service : HDService.values()) {
            Log.i("HDAgent", service + ", " + service.ordinal());
            setConfigDetail(service, hdAgentConfig.getHostArray(service.ordinal()), hdAgentConfig.getPortArray(service.ordinal()));
        }
        setConfigDone();
    }

    private static native void setConfigDetail(HDService service, String[] hostArray, int[] portArray);
    private static native void setConfigPrepare();
    private static native void setConfigDone();


    public static native void setBatterySaving(boolean flag);
    public static native void setLoopIntervalMicroseconds(long loopIntervalMicroseconds);
}
